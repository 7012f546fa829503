/*
 * Reads the start zone offset stored on a speed record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public final class SpeedRecordStartOffsetGetter {
    public static ZoneOffset startZoneOffsetOf(SpeedRecord record) {
        return record.getStartZoneOffset();
    }
}
