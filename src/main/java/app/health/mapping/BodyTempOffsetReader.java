/*
 * Static accessor that returns the zone offset stored on a body temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.ZoneOffset;

public final class BodyTempOffsetReader {
    public static ZoneOffset getZoneOffset(BodyTemperatureRecord obj) {
        return obj.getZoneOffset();
    }
}
