/*
 * Applies a zone offset to a basal body temperature record builder and returns the setter's result
 * for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;

import java.time.ZoneOffset;

public final class BasalBodyTemperatureOffsetSetter {
    public static BasalBodyTemperatureRecord.Builder withZoneOffset(
            BasalBodyTemperatureRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
