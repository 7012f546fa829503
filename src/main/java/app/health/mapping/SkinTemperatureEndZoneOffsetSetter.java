/*
 * Sets the end zone offset on a skin temperature builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public final class SkinTemperatureEndZoneOffsetSetter {

    public static SkinTemperatureRecord.Builder withEndZoneOffset(SkinTemperatureRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
