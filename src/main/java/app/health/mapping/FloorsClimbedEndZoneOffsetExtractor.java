/*
 * Returns the end zone offset of a floors climbed record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public final class FloorsClimbedEndZoneOffsetExtractor {

    public static ZoneOffset extractEndZoneOffset(FloorsClimbedRecord record) {
        return record.getEndZoneOffset();
    }
}
