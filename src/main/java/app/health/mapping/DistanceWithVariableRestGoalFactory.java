/*
 * Creates a distance-with-variable-rest completion goal from a length and a duration, handed
 * directly to the platform constructor in that order.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

import java.time.Duration;

public abstract class DistanceWithVariableRestGoalFactory {

    public static ExerciseCompletionGoal.DistanceWithVariableRestGoal newGoal(Length distance, Duration duration) {
        return new ExerciseCompletionGoal.DistanceWithVariableRestGoal(distance, duration);
    }
}
