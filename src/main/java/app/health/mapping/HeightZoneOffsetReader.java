/*
 * Static accessor returning the zone offset stored on a height record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeightRecord;

import java.time.ZoneOffset;

public final class HeightZoneOffsetReader {
    public static ZoneOffset getZoneOffset(HeightRecord obj) {
        return obj.getZoneOffset();
    }
}
