/*
 * Sets the zone offset on an ovulation test record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.OvulationTestRecord;

import java.time.ZoneOffset;

public final class OvulationTestOffsetSetter {
    public static OvulationTestRecord.Builder setZoneOffset(OvulationTestRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
