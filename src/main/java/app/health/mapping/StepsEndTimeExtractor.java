/*
 * Returns the end instant of a steps record, read from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public final class StepsEndTimeExtractor {
    public static Instant extractEndTime(StepsRecord record) {
        return record.getEndTime();
    }
}
