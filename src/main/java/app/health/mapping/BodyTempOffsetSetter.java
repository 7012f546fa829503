/*
 * Sets the zone offset on a body temperature record builder and returns the builder setter's
 * result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.ZoneOffset;

public final class BodyTempOffsetSetter {
    public static BodyTemperatureRecord.Builder setZoneOffset(BodyTemperatureRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
