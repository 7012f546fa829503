/*
 * Returns the zone offset of a body fat record, read from the record's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyFatRecord;

import java.time.ZoneOffset;

public final class BodyFatZoneOffsetExtractor {
    public static ZoneOffset extractZoneOffset(BodyFatRecord record) {
        return record.getZoneOffset();
    }
}
