/*
 * Returns the end time of a platform activity intensity record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;

import java.time.Instant;

public final class ActivityIntensityEndTimeGetter {

    public static Instant getEndTime(ActivityIntensityRecord record) {
        return record.getEndTime();
    }
}
