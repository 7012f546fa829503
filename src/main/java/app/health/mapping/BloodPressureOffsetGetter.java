/*
 * Reads the zone offset stored on a blood pressure record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.ZoneOffset;

public final class BloodPressureOffsetGetter {
    public static ZoneOffset zoneOffsetOf(BloodPressureRecord record) {
        return record.getZoneOffset();
    }
}
