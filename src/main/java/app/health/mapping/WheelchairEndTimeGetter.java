/*
 * Returns the end time of a platform wheelchair pushes record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public final class WheelchairEndTimeGetter {

    public static Instant getEndTime(WheelchairPushesRecord record) {
        return record.getEndTime();
    }
}
