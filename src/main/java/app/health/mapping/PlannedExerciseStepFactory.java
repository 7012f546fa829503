/*
 * Starts a planned exercise step builder from an exercise category, an exercise type and a
 * completion goal. All three go unchanged to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.PlannedExerciseStep;

public abstract class PlannedExerciseStepFactory {
    public static PlannedExerciseStep.Builder create(
            final int exerciseCategory,
            final int exerciseType,
            final ExerciseCompletionGoal goal) {
        return new PlannedExerciseStep.Builder(exerciseCategory, exerciseType, goal);
    }
}
