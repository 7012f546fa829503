/*
 * Sets the zone offset on a bone mass record builder and returns the setter's result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.ZoneOffset;

public final class BoneMassZoneOffsetSetter {

    public static BoneMassRecord.Builder setZoneOffset(BoneMassRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
