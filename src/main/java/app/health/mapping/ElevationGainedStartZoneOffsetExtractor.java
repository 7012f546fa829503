/*
 * Returns the start zone offset of an elevation gained record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public final class ElevationGainedStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(ElevationGainedRecord record) {
        return record.getStartZoneOffset();
    }
}
