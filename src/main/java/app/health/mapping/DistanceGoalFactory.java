/*
 * Wraps a Length in a platform distance completion goal for an exercise, without any conversion.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

public abstract class DistanceGoalFactory {

    public static ExerciseCompletionGoal.DistanceGoal createDistanceGoal(Length distance) {
        return new ExerciseCompletionGoal.DistanceGoal(distance);
    }
}
