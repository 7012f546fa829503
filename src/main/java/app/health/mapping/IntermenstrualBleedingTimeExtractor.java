/*
 * Returns the instant of an intermenstrual bleeding record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import java.time.Instant;

public final class IntermenstrualBleedingTimeExtractor {

    public static Instant extractTime(IntermenstrualBleedingRecord record) {
        return record.getTime();
    }
}
