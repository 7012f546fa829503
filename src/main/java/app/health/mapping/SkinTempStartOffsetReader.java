/*
 * Static accessor that returns the start zone offset of a skin temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public final class SkinTempStartOffsetReader {
    public static ZoneOffset getStartZoneOffset(SkinTemperatureRecord obj) {
        return obj.getStartZoneOffset();
    }
}
