/*
 * Returns the end time of a platform exercise segment as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public final class ExerciseSegmentEndTimeGetter {

    public static Instant getEndTime(ExerciseSegment segment) {
        return segment.getEndTime();
    }
}
