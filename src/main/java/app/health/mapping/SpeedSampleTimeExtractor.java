/*
 * Returns the timestamp of one speed sample, read from the sample.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public final class SpeedSampleTimeExtractor {
    public static Instant extractTime(SpeedRecord.SpeedRecordSample sample) {
        return sample.getTime();
    }
}
