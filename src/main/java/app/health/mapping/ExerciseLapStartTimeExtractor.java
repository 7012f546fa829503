/*
 * Returns the start instant of an exercise lap, read directly from the lap.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseLap;

import java.time.Instant;

public final class ExerciseLapStartTimeExtractor {

    public static Instant extractStartTime(ExerciseLap lap) {
        return lap.getStartTime();
    }
}
