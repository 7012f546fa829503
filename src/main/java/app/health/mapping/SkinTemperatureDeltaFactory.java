/*
 * Creates one skin temperature delta entry, passing the temperature delta first and its instant
 * second to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.units.TemperatureDelta;

import java.time.Instant;

public abstract class SkinTemperatureDeltaFactory {
    public static SkinTemperatureRecord.Delta createDelta(TemperatureDelta temperatureDelta, Instant time) {
        return new SkinTemperatureRecord.Delta(temperatureDelta, time);
    }
}
