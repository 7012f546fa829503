/*
 * Static accessor that returns the start zone offset of a heart rate record.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.ZoneOffset;

public final class HeartRateStartOffsetReader {
    public static ZoneOffset getStartZoneOffset(HeartRateRecord obj) {
        return obj.getStartZoneOffset();
    }
}
