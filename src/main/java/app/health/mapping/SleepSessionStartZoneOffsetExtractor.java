/*
 * Returns the zone offset recorded for the start of a sleep session record, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public final class SleepSessionStartZoneOffsetExtractor {
    public static ZoneOffset extractStartZoneOffset(SleepSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
