/*
 * Creates a planned exercise session builder from a start date and a duration rather than two
 * instants; the int exercise type passes through as given.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Duration;
import java.time.LocalDate;

public abstract class PlannedExerciseDateBuilderFactory {
    public static PlannedExerciseSessionRecord.Builder createBuilder(Metadata metadata, int exerciseType, LocalDate startDate, Duration duration) {
        return new PlannedExerciseSessionRecord.Builder(metadata, exerciseType, startDate, duration);
    }
}
