/*
 * Static accessor returning the zone offset stored on an intermenstrual bleeding record.
 */
package app.health.mapping;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import java.time.ZoneOffset;

public final class IntermenstrualZoneOffsetReader {
    public static ZoneOffset getZoneOffset(IntermenstrualBleedingRecord obj) {
        return obj.getZoneOffset();
    }
}
