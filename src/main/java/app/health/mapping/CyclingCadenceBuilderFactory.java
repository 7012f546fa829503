/*
 * Makes a cycling pedaling cadence record builder, sending metadata, interval and samples through
 * the packer shared with the heart-rate factory.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public abstract class CyclingCadenceBuilderFactory {
    public static CyclingPedalingCadenceRecord.Builder newCadenceBuilder(
            Metadata metadata, Instant startTime, Instant endTime, List samples) {
        Object[] args = MetadataIntervalListArgs.packMetadataIntervalList(metadata, startTime, endTime, samples);
        // The samples arrive as a raw List, so no element type is checked before the builder gets
        // them.
        return new CyclingPedalingCadenceRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Instant) args[2], (List) args[3]);
    }
}
