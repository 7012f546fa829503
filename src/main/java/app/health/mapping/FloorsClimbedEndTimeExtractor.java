/*
 * Returns the end instant of a floors climbed record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.Instant;

public final class FloorsClimbedEndTimeExtractor {

    public static Instant extractEndTime(FloorsClimbedRecord record) {
        return record.getEndTime();
    }
}
