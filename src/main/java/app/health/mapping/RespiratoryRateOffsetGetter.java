/*
 * Reads the zone offset stored on a respiratory rate record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.ZoneOffset;

public final class RespiratoryRateOffsetGetter {
    public static ZoneOffset zoneOffsetOf(RespiratoryRateRecord record) {
        return record.getZoneOffset();
    }
}
