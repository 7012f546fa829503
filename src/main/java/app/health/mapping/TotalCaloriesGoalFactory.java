/*
 * Wraps the platform constructor for a total-calories-burned exercise completion goal, passing the
 * given energy through unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Energy;

public abstract class TotalCaloriesGoalFactory {
    public static ExerciseCompletionGoal.TotalCaloriesBurnedGoal createTotalCaloriesBurnedGoal(Energy energy) {
        return new ExerciseCompletionGoal.TotalCaloriesBurnedGoal(energy);
    }
}
