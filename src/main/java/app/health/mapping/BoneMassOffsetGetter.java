/*
 * Reads the zone offset stored on a bone mass record and returns it.
 */
package app.health.mapping;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.ZoneOffset;

public final class BoneMassOffsetGetter {
    public static ZoneOffset zoneOffsetOf(BoneMassRecord record) {
        return record.getZoneOffset();
    }
}
