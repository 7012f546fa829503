/*
 * Returns the start instant of an active calories record, read straight from the record's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;

import java.time.Instant;

public final class ActiveCaloriesStartTimeExtractor {
    public static Instant extractStartTime(ActiveCaloriesBurnedRecord record) {
        return record.getStartTime();
    }
}
