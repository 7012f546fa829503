/*
 * Reads the end zone offset stored on a speed record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public final class SpeedRecordEndOffsetGetter {
    public static ZoneOffset endZoneOffsetOf(SpeedRecord record) {
        return record.getEndZoneOffset();
    }
}
