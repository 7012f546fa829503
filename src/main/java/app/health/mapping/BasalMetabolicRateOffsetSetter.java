/*
 * Applies a zone offset to a basal metabolic rate record builder and returns the setter's result
 * for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.ZoneOffset;

public final class BasalMetabolicRateOffsetSetter {
    public static BasalMetabolicRateRecord.Builder withZoneOffset(
            BasalMetabolicRateRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
