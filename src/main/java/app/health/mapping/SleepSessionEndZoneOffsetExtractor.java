/*
 * Returns the zone offset recorded for the end of a sleep session record, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public final class SleepSessionEndZoneOffsetExtractor {
    public static ZoneOffset extractEndZoneOffset(SleepSessionRecord record) {
        return record.getEndZoneOffset();
    }
}
