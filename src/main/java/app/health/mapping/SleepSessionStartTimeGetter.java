/*
 * Returns the start time stored on a sleep session record, unchanged, to the caller.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public final class SleepSessionStartTimeGetter {
    public static Instant startTimeOf(SleepSessionRecord record) {
        return record.getStartTime();
    }
}
