/*
 * Packs the four hydration builder arguments into a new Object array in parameter order: metadata,
 * start, end, volume.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Volume;

import java.time.Instant;

public final class HydrationArgsPacker {
    public static Object[] packArgs(Metadata metadata, Instant startTime, Instant endTime, Volume volume) {
        return new Object[]{metadata, startTime, endTime, volume};
    }
}
