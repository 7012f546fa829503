/*
 * Static accessor that returns the zone offset stored on an oxygen saturation record.
 */
package app.health.mapping;

import android.health.connect.datatypes.OxygenSaturationRecord;

import java.time.ZoneOffset;

public final class OxygenSaturationOffsetReader {
    public static ZoneOffset getZoneOffset(OxygenSaturationRecord obj) {
        return obj.getZoneOffset();
    }
}
