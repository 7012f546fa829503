/*
 * Creates a cadence performance goal from a minimum and a maximum cadence, passed straight to the
 * platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public abstract class CadenceGoalFactory {

    public static ExercisePerformanceGoal.CadenceGoal newCadenceGoal(double minCadence, double maxCadence) {
        return new ExercisePerformanceGoal.CadenceGoal(minCadence, maxCadence);
    }
}
