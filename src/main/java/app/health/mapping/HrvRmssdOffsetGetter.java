/*
 * Reads the zone offset stored on a heart rate variability RMSSD record and returns it.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.ZoneOffset;

public final class HrvRmssdOffsetGetter {
    public static ZoneOffset zoneOffsetOf(HeartRateVariabilityRmssdRecord record) {
        return record.getZoneOffset();
    }
}
