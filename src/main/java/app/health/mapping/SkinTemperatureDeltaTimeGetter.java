/*
 * Returns the time of one skin temperature delta sample as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public final class SkinTemperatureDeltaTimeGetter {

    public static Instant getTime(SkinTemperatureRecord.Delta delta) {
        return delta.getTime();
    }
}
