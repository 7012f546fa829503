/*
 * Sets the start zone offset on a hydration record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public final class HydrationStartOffsetSetter {
    public static HydrationRecord.Builder setStartZoneOffset(HydrationRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
