/*
 * Returns the zone offset recorded for the end of a menstruation period record, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public final class MenstruationPeriodEndZoneOffsetExtractor {
    public static ZoneOffset extractEndZoneOffset(MenstruationPeriodRecord record) {
        return record.getEndZoneOffset();
    }
}
