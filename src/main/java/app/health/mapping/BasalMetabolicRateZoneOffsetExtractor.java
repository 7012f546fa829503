/*
 * Reads the zone offset stored in a basal metabolic rate record and returns it unchanged to the
 * caller.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.ZoneOffset;

public final class BasalMetabolicRateZoneOffsetExtractor {

    public static ZoneOffset extractZoneOffset(BasalMetabolicRateRecord record) {
        return record.getZoneOffset();
    }
}
