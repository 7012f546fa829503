/*
 * Reads the end zone offset stored on a heart-rate record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.ZoneOffset;

public final class HeartRateEndOffsetGetter {
    public static ZoneOffset endZoneOffsetOf(HeartRateRecord record) {
        return record.getEndZoneOffset();
    }
}
