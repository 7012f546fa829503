/*
 * Reads the end zone offset stored on a power record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public final class PowerRecordEndOffsetGetter {
    public static ZoneOffset endZoneOffsetOf(PowerRecord record) {
        return record.getEndZoneOffset();
    }
}
