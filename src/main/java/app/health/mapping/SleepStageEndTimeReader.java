/*
 * Static accessor returning the end instant of one sleep session stage.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public final class SleepStageEndTimeReader {
    public static Instant getEndTime(SleepSessionRecord.Stage obj) {
        return obj.getEndTime();
    }
}
