/*
 * Static accessor returning the end instant of a skin temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public final class SkinTempEndTimeReader {
    public static Instant getEndTime(SkinTemperatureRecord obj) {
        return obj.getEndTime();
    }
}
