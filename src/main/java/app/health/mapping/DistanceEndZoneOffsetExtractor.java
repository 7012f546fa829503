/*
 * Returns the zone offset of a distance record's end, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public final class DistanceEndZoneOffsetExtractor {

    public static ZoneOffset extractEndZoneOffset(DistanceRecord record) {
        return record.getEndZoneOffset();
    }
}
