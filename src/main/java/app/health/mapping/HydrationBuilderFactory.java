/*
 * Creates a hydration record builder from metadata, start and end instants and a volume, after
 * packing them through the hydration argument packer.
 */
package app.health.mapping;

import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Volume;

import java.time.Instant;

public abstract class HydrationBuilderFactory {
    public static HydrationRecord.Builder createBuilder(Metadata metadata, Instant startTime, Instant endTime, Volume volume) {
        // The arguments are routed through an Object[] before reaching the builder.
        Object[] args = HydrationArgsPacker.packArgs(metadata, startTime, endTime, volume);
        // Indexes must match the packer's order; swapping start and end would pass silently, since
        // both cast to Instant.
        return new HydrationRecord.Builder((Metadata) args[0], (Instant) args[1], (Instant) args[2], (Volume) args[3]);
    }
}
