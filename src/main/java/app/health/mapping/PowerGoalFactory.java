/*
 * Builds a platform power performance goal from a minimum and a maximum Power, passed in that
 * order.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Power;

public abstract class PowerGoalFactory {

    public static ExercisePerformanceGoal.PowerGoal createPowerGoal(Power minPower, Power maxPower) {
        return new ExercisePerformanceGoal.PowerGoal(minPower, maxPower);
    }
}
