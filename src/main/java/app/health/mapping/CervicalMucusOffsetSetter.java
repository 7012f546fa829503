/*
 * Sets the zone offset on a cervical mucus record builder and returns the builder setter's result
 * for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.ZoneOffset;

public final class CervicalMucusOffsetSetter {
    public static CervicalMucusRecord.Builder setZoneOffset(CervicalMucusRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
