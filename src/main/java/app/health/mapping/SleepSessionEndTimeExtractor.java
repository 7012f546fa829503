/*
 * Returns the end instant of a sleep session record, read from its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public final class SleepSessionEndTimeExtractor {
    public static Instant extractEndTime(SleepSessionRecord record) {
        return record.getEndTime();
    }
}
