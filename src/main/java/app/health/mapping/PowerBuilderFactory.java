/*
 * Creates a power record builder after passing the arguments through MetadataIntervalListArgs,
 * casting slots zero to three back to metadata, start, end and list; a wrong type in any slot
 * throws ClassCastException.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;
import java.util.List;

public abstract class PowerBuilderFactory {

    public static PowerRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        Object[] packed = MetadataIntervalListArgs.packMetadataIntervalList(metadata, startTime, endTime, samples);
        return new PowerRecord.Builder((Metadata) packed[0], (Instant) packed[1], (Instant) packed[2], (List) packed[3]);
    }
}
