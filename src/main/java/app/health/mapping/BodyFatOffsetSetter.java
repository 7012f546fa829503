/*
 * Applies a zone offset to a body fat record builder and returns the setter's result.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyFatRecord;

import java.time.ZoneOffset;

public final class BodyFatOffsetSetter {
    public static BodyFatRecord.Builder withZoneOffset(BodyFatRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
