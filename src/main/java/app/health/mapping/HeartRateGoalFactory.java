/*
 * Creates a heart rate performance goal from minimum and maximum beats per minute, passed straight
 * to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public abstract class HeartRateGoalFactory {

    public static ExercisePerformanceGoal.HeartRateGoal newHeartRateGoal(int minBpm, int maxBpm) {
        return new ExercisePerformanceGoal.HeartRateGoal(minBpm, maxBpm);
    }
}
