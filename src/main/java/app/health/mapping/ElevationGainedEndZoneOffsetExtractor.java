/*
 * Returns the end zone offset of an elevation gained record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public final class ElevationGainedEndZoneOffsetExtractor {

    public static ZoneOffset extractEndZoneOffset(ElevationGainedRecord record) {
        return record.getEndZoneOffset();
    }
}
