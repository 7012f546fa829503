/*
 * Reads the end instant of an active calories record by delegating to the record's own getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;

import java.time.Instant;

public final class ActiveCaloriesEndTimeExtractor {
    public static Instant extractEndTime(ActiveCaloriesBurnedRecord record) {
        return record.getEndTime();
    }
}
