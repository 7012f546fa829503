/*
 * Static accessor returning the start instant of a power record.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;

public final class PowerStartTimeReader {
    public static Instant getStartTime(PowerRecord obj) {
        return obj.getStartTime();
    }
}
