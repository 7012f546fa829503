/*
 * Sets the start zone offset on a speed record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public final class SpeedStartZoneOffsetSetter {

    public static SpeedRecord.Builder withStartZoneOffset(SpeedRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
