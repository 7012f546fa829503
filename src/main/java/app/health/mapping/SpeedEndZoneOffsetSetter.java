/*
 * Sets the end zone offset on a speed record builder and returns the setter's result.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public final class SpeedEndZoneOffsetSetter {

    public static SpeedRecord.Builder withEndZoneOffset(SpeedRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
