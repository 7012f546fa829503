/*
 * Sets the end zone offset on a heart-rate record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.ZoneOffset;

public final class HeartRateBuilderEndOffsetSetter {
    public static HeartRateRecord.Builder withEndZoneOffset(HeartRateRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
