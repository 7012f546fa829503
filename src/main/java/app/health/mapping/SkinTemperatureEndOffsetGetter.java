/*
 * Reads the end zone offset stored on a skin temperature record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public final class SkinTemperatureEndOffsetGetter {
    public static ZoneOffset endZoneOffsetOf(SkinTemperatureRecord record) {
        return record.getEndZoneOffset();
    }
}
