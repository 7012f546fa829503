/*
 * Sets the zone offset on a height record builder and returns the setter's result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeightRecord;

import java.time.ZoneOffset;

public final class HeightZoneOffsetSetter {

    public static HeightRecord.Builder setZoneOffset(HeightRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
