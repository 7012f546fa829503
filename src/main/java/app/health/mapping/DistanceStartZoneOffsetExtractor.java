/*
 * Returns the zone offset of a distance record's start, read directly from the record itself.
 */
package app.health.mapping;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public final class DistanceStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(DistanceRecord record) {
        return record.getStartZoneOffset();
    }
}
