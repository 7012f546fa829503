/*
 * Sets the zone offset on an intermenstrual bleeding record builder and returns the setter's
 * result so calls can chain.
 */
package app.health.mapping;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import java.time.ZoneOffset;

public final class IntermenstrualBleedingZoneOffsetSetter {

    public static IntermenstrualBleedingRecord.Builder setZoneOffset(IntermenstrualBleedingRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
