/*
 * Returns the start instant of a wheelchair pushes record by delegating to its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public final class WheelchairPushesStartTimeExtractor {
    public static Instant extractStartTime(WheelchairPushesRecord record) {
        return record.getStartTime();
    }
}
