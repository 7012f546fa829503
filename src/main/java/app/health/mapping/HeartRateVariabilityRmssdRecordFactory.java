/*
 * Starts a heart rate variability RMSSD record builder. Metadata, the time and the rmssd value go
 * unchanged to the platform constructor, and the builder is returned unbuilt.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class HeartRateVariabilityRmssdRecordFactory {
    public static HeartRateVariabilityRmssdRecord.Builder create(
            final Metadata metadata,
            final Instant time,
            final double rmssd) {
        return new HeartRateVariabilityRmssdRecord.Builder(metadata, time, rmssd);
    }
}
