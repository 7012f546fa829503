/*
 * Returns the start time stored on a planned exercise session record, unchanged, to the caller.
 */
package app.health.mapping;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public final class PlannedSessionStartTimeGetter {
    public static Instant startTimeOf(PlannedExerciseSessionRecord record) {
        return record.getStartTime();
    }
}
