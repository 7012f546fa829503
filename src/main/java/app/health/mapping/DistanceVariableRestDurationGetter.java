/*
 * Returns the Duration held by a platform distance-with-variable-rest exercise completion goal,
 * unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;

import java.time.Duration;

public final class DistanceVariableRestDurationGetter {

    public static Duration getDuration(ExerciseCompletionGoal.DistanceWithVariableRestGoal goal) {
        return goal.getDuration();
    }
}
