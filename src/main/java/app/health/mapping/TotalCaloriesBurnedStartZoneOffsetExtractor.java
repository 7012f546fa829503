/*
 * Returns the start zone offset of a total calories burned record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class TotalCaloriesBurnedStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(TotalCaloriesBurnedRecord record) {
        return record.getStartZoneOffset();
    }
}
