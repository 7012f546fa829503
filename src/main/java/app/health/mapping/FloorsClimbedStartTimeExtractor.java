/*
 * Returns the start instant of a floors climbed record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.Instant;

public final class FloorsClimbedStartTimeExtractor {

    public static Instant extractStartTime(FloorsClimbedRecord record) {
        return record.getStartTime();
    }
}
