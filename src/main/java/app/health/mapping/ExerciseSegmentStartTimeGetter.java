/*
 * Returns the start time of a platform exercise segment as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public final class ExerciseSegmentStartTimeGetter {

    public static Instant getStartTime(ExerciseSegment segment) {
        return segment.getStartTime();
    }
}
