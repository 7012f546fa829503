/*
 * Creates a speed record builder from metadata, start and end instants and a raw sample list,
 * routed through an Object array first.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;
import java.util.List;

public abstract class SpeedBuilderFactory {
    public static SpeedRecord.Builder createBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        // The arguments are routed through an Object[] before reaching the builder.
        Object[] args = MetadataIntervalListArgs.packMetadataIntervalList(metadata, startTime, endTime, samples);
        // Casts assume indexes 0 to 3 hold metadata, start, end and the list, in that order.
        return new SpeedRecord.Builder((Metadata) args[0], (Instant) args[1], (Instant) args[2], (List) args[3]);
    }
}
