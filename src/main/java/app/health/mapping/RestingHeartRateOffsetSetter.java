/*
 * Sets the zone offset on a resting heart rate record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.RestingHeartRateRecord;

import java.time.ZoneOffset;

public final class RestingHeartRateOffsetSetter {
    public static RestingHeartRateRecord.Builder setZoneOffset(RestingHeartRateRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
