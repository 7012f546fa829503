/*
 * Returns the start instant of a steps record, read from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public final class StepsStartTimeExtractor {
    public static Instant extractStartTime(StepsRecord record) {
        return record.getStartTime();
    }
}
