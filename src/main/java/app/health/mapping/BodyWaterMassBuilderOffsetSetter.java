/*
 * Applies a zone offset to a body water mass record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyWaterMassRecord;

import java.time.ZoneOffset;

public final class BodyWaterMassBuilderOffsetSetter {
    public static BodyWaterMassRecord.Builder withZoneOffset(
            BodyWaterMassRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
