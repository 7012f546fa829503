/*
 * Sets the end zone offset on a hydration record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public final class HydrationEndOffsetSetter {
    public static HydrationRecord.Builder setEndZoneOffset(HydrationRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
