/*
 * Wraps the platform constructor for a repetitions completion goal, passing the int count
 * unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public abstract class RepetitionsGoalFactory {
    public static ExerciseCompletionGoal.RepetitionsGoal createRepetitionsGoal(int repetitions) {
        return new ExerciseCompletionGoal.RepetitionsGoal(repetitions);
    }
}
