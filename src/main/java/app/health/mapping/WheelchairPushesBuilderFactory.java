/*
 * Creates a wheelchair pushes record builder from metadata, start and end instants and a long
 * count, routed through an Object array first.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public abstract class WheelchairPushesBuilderFactory {
    public static WheelchairPushesRecord.Builder createBuilder(Metadata metadata, Instant startTime, Instant endTime, long count) {
        // The arguments are routed through an Object[] before reaching the builder.
        Object[] args = MetadataIntervalLongArgs.packMetadataIntervalLong(metadata, startTime, endTime, count);
        // Element 3 must be a boxed Long; it is unboxed here, so a null there throws
        // NullPointerException.
        return new WheelchairPushesRecord.Builder((Metadata) args[0], (Instant) args[1], (Instant) args[2], ((Long) args[3]).longValue());
    }
}
