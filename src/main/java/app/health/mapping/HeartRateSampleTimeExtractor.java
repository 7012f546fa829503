/*
 * Returns the timestamp of a single heart rate sample, read from the sample's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public final class HeartRateSampleTimeExtractor {
    public static Instant extractTime(HeartRateRecord.HeartRateSample sample) {
        return sample.getTime();
    }
}
