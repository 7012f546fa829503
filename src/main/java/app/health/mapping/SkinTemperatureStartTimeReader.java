/*
 * Static accessor that returns the start instant of a skin temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public final class SkinTemperatureStartTimeReader {
    public static Instant getStartTime(SkinTemperatureRecord obj) {
        return obj.getStartTime();
    }
}
