/*
 * Creates a planned exercise session builder from metadata, an int exercise type and start and end
 * instants, all passed straight to the constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public abstract class PlannedExerciseIntBuilderFactory {
    public static PlannedExerciseSessionRecord.Builder createBuilder(Metadata metadata, int exerciseType, Instant startTime, Instant endTime) {
        return new PlannedExerciseSessionRecord.Builder(metadata, exerciseType, startTime, endTime);
    }
}
