/*
 * Creates a weight performance goal from a single mass, passed straight to the platform
 * constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Mass;

public abstract class WeightGoalFactory {

    public static ExercisePerformanceGoal.WeightGoal newWeightGoal(Mass weight) {
        return new ExercisePerformanceGoal.WeightGoal(weight);
    }
}
