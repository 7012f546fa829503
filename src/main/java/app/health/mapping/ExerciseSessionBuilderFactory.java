/*
 * Makes an exercise session record builder by packing metadata, interval and an int exercise type,
 * then unpacking the array by index.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class ExerciseSessionBuilderFactory {
    public static ExerciseSessionRecord.Builder newSessionBuilder(
            Metadata metadata, Instant startTime, Instant endTime, int exerciseType) {
        Object[] args = MetadataIntervalIntArgs.packMetadataIntervalInt(metadata, startTime, endTime, exerciseType);
        // Index 3 is unboxed from Integer to the int exercise type, so a null there throws.
        return new ExerciseSessionRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Instant) args[2], (Integer) args[3]);
    }
}
