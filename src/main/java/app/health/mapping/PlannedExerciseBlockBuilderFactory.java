/*
 * Creates a platform planned exercise block builder for a given number of repetitions, passed
 * unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.PlannedExerciseBlock;

public abstract class PlannedExerciseBlockBuilderFactory {

    public static PlannedExerciseBlock.Builder createPlannedExerciseBlockBuilder(int numberOfRepetitions) {
        return new PlannedExerciseBlock.Builder(numberOfRepetitions);
    }
}
