/*
 * Returns the end instant of an exercise session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.Instant;

public final class ExerciseSessionEndTimeExtractor {

    public static Instant extractEndTime(ExerciseSessionRecord record) {
        return record.getEndTime();
    }
}
