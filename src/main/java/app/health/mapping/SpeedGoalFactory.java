/*
 * Creates a speed performance goal from minimum and maximum velocities, passed in that order to
 * the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Velocity;

public abstract class SpeedGoalFactory {

    public static ExercisePerformanceGoal.SpeedGoal newSpeedGoal(Velocity minSpeed, Velocity maxSpeed) {
        return new ExercisePerformanceGoal.SpeedGoal(minSpeed, maxSpeed);
    }
}
