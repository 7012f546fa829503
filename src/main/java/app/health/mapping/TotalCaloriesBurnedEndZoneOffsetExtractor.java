/*
 * Returns the end zone offset of a total calories burned record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class TotalCaloriesBurnedEndZoneOffsetExtractor {

    public static ZoneOffset extractEndZoneOffset(TotalCaloriesBurnedRecord record) {
        return record.getEndZoneOffset();
    }
}
