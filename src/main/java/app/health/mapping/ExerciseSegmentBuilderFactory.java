/*
 * Creates a platform exercise segment builder from start, end and segment type.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public abstract class ExerciseSegmentBuilderFactory {

    public static ExerciseSegment.Builder createExerciseSegmentBuilder(Instant startTime, Instant endTime, int type) {
        // Slots hold start, end and type; both Instants share a type, so a swap would pass the
        // casts unnoticed.
        Object[] args = IntervalIntArgs.packIntervalInt(startTime, endTime, type);
        return new ExerciseSegment.Builder(
                (Instant) args[0],
                (Instant) args[1],
                (Integer) args[2]
        );
    }
}
