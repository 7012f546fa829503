/*
 * Returns the end instant of a planned exercise session record by delegating to its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public final class PlannedExerciseSessionEndTimeExtractor {
    public static Instant extractEndTime(PlannedExerciseSessionRecord record) {
        return record.getEndTime();
    }
}
