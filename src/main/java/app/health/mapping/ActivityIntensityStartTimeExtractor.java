/*
 * Returns the start instant of an activity intensity record by delegating to the record's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;

import java.time.Instant;

public final class ActivityIntensityStartTimeExtractor {
    public static Instant extractStartTime(ActivityIntensityRecord record) {
        return record.getStartTime();
    }
}
