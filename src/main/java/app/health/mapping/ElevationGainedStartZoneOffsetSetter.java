/*
 * Sets the start zone offset on an elevation gained record builder and returns the setter's result
 * for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public final class ElevationGainedStartZoneOffsetSetter {

    public static ElevationGainedRecord.Builder setStartZoneOffset(ElevationGainedRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(zoneOffset);
    }
}
