/*
 * Returns the end time of the interval stored on a speed record.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public final class SpeedRecordEndTimeGetter {
    public static Instant endTimeOf(SpeedRecord record) {
        return record.getEndTime();
    }
}
