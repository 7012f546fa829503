/*
 * Sets the zone offset on a menstruation flow record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationFlowRecord;

import java.time.ZoneOffset;

public final class MenstruationFlowOffsetSetter {
    public static MenstruationFlowRecord.Builder setZoneOffset(MenstruationFlowRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
