/*
 * Applies a zone offset to a VO2 max record builder and returns the setter's result.
 */
package app.health.mapping;

import android.health.connect.datatypes.Vo2MaxRecord;

import java.time.ZoneOffset;

public final class Vo2MaxBuilderOffsetSetter {
    public static Vo2MaxRecord.Builder withZoneOffset(Vo2MaxRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
