/*
 * Static accessor returning the start instant of a speed record.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public final class SpeedStartTimeReader {
    public static Instant getStartTime(SpeedRecord obj) {
        return obj.getStartTime();
    }
}
