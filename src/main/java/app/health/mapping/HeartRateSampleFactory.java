/*
 * Creates one heart rate sample from a beats-per-minute value and the instant it was measured.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public abstract class HeartRateSampleFactory {

    public static HeartRateRecord.HeartRateSample newHeartRateSample(long bpm, Instant time) {
        return new HeartRateRecord.HeartRateSample(bpm, time);
    }
}
