/*
 * Returns the zone offset recorded for the start of a steps record, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public final class StepsStartZoneOffsetExtractor {
    public static ZoneOffset extractStartZoneOffset(StepsRecord record) {
        return record.getStartZoneOffset();
    }
}
