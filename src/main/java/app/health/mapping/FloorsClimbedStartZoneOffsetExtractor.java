/*
 * Returns the start zone offset of a floors climbed record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public final class FloorsClimbedStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(FloorsClimbedRecord record) {
        return record.getStartZoneOffset();
    }
}
