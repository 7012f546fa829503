/*
 * Returns the measurement time stored on a heart rate variability RMSSD record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.Instant;

public final class HrvRmssdTimeGetter {
    public static Instant timeOf(HeartRateVariabilityRmssdRecord record) {
        return record.getTime();
    }
}
