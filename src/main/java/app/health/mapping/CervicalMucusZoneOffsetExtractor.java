/*
 * Returns the zone offset of a cervical mucus record by delegating to the record's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.ZoneOffset;

public final class CervicalMucusZoneOffsetExtractor {
    public static ZoneOffset extractZoneOffset(CervicalMucusRecord record) {
        return record.getZoneOffset();
    }
}
