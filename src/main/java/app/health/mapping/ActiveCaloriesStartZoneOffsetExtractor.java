/*
 * Returns the zone offset stored for the start of an active calories record, read from the record
 * unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class ActiveCaloriesStartZoneOffsetExtractor {
    public static ZoneOffset extractStartZoneOffset(ActiveCaloriesBurnedRecord record) {
        return record.getStartZoneOffset();
    }
}
