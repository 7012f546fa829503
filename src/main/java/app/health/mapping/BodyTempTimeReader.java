/*
 * Static accessor returning the measurement instant of a body temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.Instant;

public final class BodyTempTimeReader {
    public static Instant getTime(BodyTemperatureRecord obj) {
        return obj.getTime();
    }
}
