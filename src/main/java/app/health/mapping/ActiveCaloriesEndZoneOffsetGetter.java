/*
 * Reads the end zone offset from a platform active calories burned record with one static call.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class ActiveCaloriesEndZoneOffsetGetter {

    public static ZoneOffset getEndZoneOffset(ActiveCaloriesBurnedRecord record) {
        return record.getEndZoneOffset();
    }
}
