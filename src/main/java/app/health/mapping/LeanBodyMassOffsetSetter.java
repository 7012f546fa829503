/*
 * Sets the zone offset on a lean body mass record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.LeanBodyMassRecord;

import java.time.ZoneOffset;

public final class LeanBodyMassOffsetSetter {
    public static LeanBodyMassRecord.Builder setZoneOffset(LeanBodyMassRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
