/*
 * Reads the zone offset stored on a sexual activity record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SexualActivityRecord;

import java.time.ZoneOffset;

public final class SexualActivityOffsetGetter {
    public static ZoneOffset zoneOffsetOf(SexualActivityRecord record) {
        return record.getZoneOffset();
    }
}
