/*
 * Sets the zone offset on a respiratory rate record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.ZoneOffset;

public final class RespiratoryRateOffsetSetter {
    public static RespiratoryRateRecord.Builder setZoneOffset(RespiratoryRateRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
