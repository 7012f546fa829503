/*
 * Makes a steps record builder by packing metadata, interval and a long count, then unpacking the
 * array by index.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public abstract class StepsBuilderFactory {
    public static StepsRecord.Builder newStepsBuilder(Metadata metadata, Instant startTime, Instant endTime, long count) {
        Object[] args = MetadataIntervalLongArgs.packMetadataIntervalLong(metadata, startTime, endTime, count);
        // Index 3 is unboxed from Long to the long count, so a null there throws.
        return new StepsRecord.Builder((Metadata) args[0], (Instant) args[1], (Instant) args[2], (Long) args[3]);
    }
}
