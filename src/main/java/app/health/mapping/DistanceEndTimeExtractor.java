/*
 * Returns the end instant of a distance record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.DistanceRecord;

import java.time.Instant;

public final class DistanceEndTimeExtractor {

    public static Instant extractEndTime(DistanceRecord record) {
        return record.getEndTime();
    }
}
