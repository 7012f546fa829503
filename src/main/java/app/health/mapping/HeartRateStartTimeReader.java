/*
 * Static accessor returning the start instant of a heart rate record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public final class HeartRateStartTimeReader {
    public static Instant getStartTime(HeartRateRecord obj) {
        return obj.getStartTime();
    }
}
