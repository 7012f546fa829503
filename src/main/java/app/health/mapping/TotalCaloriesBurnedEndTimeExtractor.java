/*
 * Returns the end instant of a total calories burned record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.Instant;

public final class TotalCaloriesBurnedEndTimeExtractor {

    public static Instant extractEndTime(TotalCaloriesBurnedRecord record) {
        return record.getEndTime();
    }
}
