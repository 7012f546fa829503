/*
 * Reads the zone offset stored on a VO2 max record and returns it.
 */
package app.health.mapping;

import android.health.connect.datatypes.Vo2MaxRecord;

import java.time.ZoneOffset;

public final class Vo2MaxOffsetGetter {
    public static ZoneOffset zoneOffsetOf(Vo2MaxRecord record) {
        return record.getZoneOffset();
    }
}
