/*
 * Static accessor that returns the end zone offset of a hydration record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public final class HydrationEndOffsetReader {
    public static ZoneOffset getEndZoneOffset(HydrationRecord obj) {
        return obj.getEndZoneOffset();
    }
}
