/*
 * Returns the end time of an exercise lap, as the lap reports it.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseLap;

import java.time.Instant;

public final class ExerciseLapEndTimeGetter {
    public static Instant endTimeOf(ExerciseLap lap) {
        return lap.getEndTime();
    }
}
