/*
 * Static accessor that returns the zone offset stored on a basal body temperature record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;

import java.time.ZoneOffset;

public final class BasalBodyTempOffsetReader {
    public static ZoneOffset getZoneOffset(BasalBodyTemperatureRecord obj) {
        return obj.getZoneOffset();
    }
}
