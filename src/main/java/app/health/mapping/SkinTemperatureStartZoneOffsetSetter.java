/*
 * Sets the start zone offset on a skin temperature builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public final class SkinTemperatureStartZoneOffsetSetter {

    public static SkinTemperatureRecord.Builder withStartZoneOffset(SkinTemperatureRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
