/*
 * Returns the zone offset of a weight record, read from the record's getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.WeightRecord;

import java.time.ZoneOffset;

public final class WeightZoneOffsetExtractor {
    public static ZoneOffset extractZoneOffset(WeightRecord record) {
        return record.getZoneOffset();
    }
}
