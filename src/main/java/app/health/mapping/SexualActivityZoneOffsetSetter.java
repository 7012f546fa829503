/*
 * Sets the zone offset on a sexual activity record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SexualActivityRecord;

import java.time.ZoneOffset;

public final class SexualActivityZoneOffsetSetter {

    public static SexualActivityRecord.Builder setZoneOffset(SexualActivityRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
