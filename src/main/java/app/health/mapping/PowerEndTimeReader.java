/*
 * Static accessor returning the end instant of a power record.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;

public final class PowerEndTimeReader {
    public static Instant getEndTime(PowerRecord obj) {
        return obj.getEndTime();
    }
}
