/*
 * Makes a heart-rate record builder, sending metadata, interval and samples through the same
 * packer the cycling cadence factory uses.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public abstract class HeartRateBuilderFactory {
    public static HeartRateRecord.Builder newHeartRateBuilder(
            Metadata metadata, Instant startTime, Instant endTime, List samples) {
        Object[] args = MetadataIntervalListArgs.packMetadataIntervalList(metadata, startTime, endTime, samples);
        // The samples list is raw, so its element type is not checked before the constructor.
        return new HeartRateRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Instant) args[2], (List) args[3]);
    }
}
