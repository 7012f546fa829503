/*
 * Makes a basal body temperature record builder by sending the inputs through the temperature
 * packer, which the body temperature factory also uses, then unpacking by index.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public abstract class BasalBodyTemperatureBuilderFactory {
    public static BasalBodyTemperatureRecord.Builder newTemperatureBuilder(
            Metadata metadata, Instant time, int measurementLocation, Temperature temperature) {
        Object[] args = TemperatureRecordArgsPacker.packArgs(metadata, time, measurementLocation, temperature);
        // The Integer at index 2 is unboxed to the int location code, so a null there throws.
        return new BasalBodyTemperatureRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Integer) args[2], (Temperature) args[3]);
    }
}
