/*
 * Sets the zone offset on an oxygen saturation record builder and returns the builder setter's
 * result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.OxygenSaturationRecord;

import java.time.ZoneOffset;

public final class OxygenSaturationBuilderOffsetSetter {
    public static OxygenSaturationRecord.Builder setZoneOffset(OxygenSaturationRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
