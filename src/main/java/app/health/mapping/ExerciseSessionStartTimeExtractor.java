/*
 * Returns the start instant of an exercise session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.Instant;

public final class ExerciseSessionStartTimeExtractor {

    public static Instant extractStartTime(ExerciseSessionRecord record) {
        return record.getStartTime();
    }
}
