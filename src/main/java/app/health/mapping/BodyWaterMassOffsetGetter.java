/*
 * Reads the zone offset stored on a body water mass record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyWaterMassRecord;

import java.time.ZoneOffset;

public final class BodyWaterMassOffsetGetter {
    public static ZoneOffset zoneOffsetOf(BodyWaterMassRecord record) {
        return record.getZoneOffset();
    }
}
