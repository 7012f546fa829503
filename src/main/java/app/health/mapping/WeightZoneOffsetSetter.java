/*
 * Sets the single zone offset on a weight record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.WeightRecord;

import java.time.ZoneOffset;

public final class WeightZoneOffsetSetter {

    public static WeightRecord.Builder withZoneOffset(WeightRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
