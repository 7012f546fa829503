/*
 * Static accessor that returns the start instant of one sleep session stage.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public final class SleepStageStartTimeReader {
    public static Instant getStartTime(SleepSessionRecord.Stage obj) {
        return obj.getStartTime();
    }
}
