/*
 * Returns the start time of a platform total calories burned record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.Instant;

public final class TotalCaloriesStartTimeGetter {

    public static Instant getStartTime(TotalCaloriesBurnedRecord record) {
        return record.getStartTime();
    }
}
