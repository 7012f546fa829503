/*
 * Returns the end time of the interval stored on a heart-rate record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public final class HeartRateEndTimeGetter {
    public static Instant endTimeOf(HeartRateRecord record) {
        return record.getEndTime();
    }
}
