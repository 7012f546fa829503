/*
 * Returns the start instant of a hydration record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HydrationRecord;

import java.time.Instant;

public final class HydrationStartTimeExtractor {

    public static Instant extractStartTime(HydrationRecord record) {
        return record.getStartTime();
    }
}
