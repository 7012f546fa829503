/*
 * Returns the start instant of a distance record, read from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.DistanceRecord;

import java.time.Instant;

public final class DistanceStartTimeExtractor {
    public static Instant extractStartTime(DistanceRecord record) {
        return record.getStartTime();
    }
}
