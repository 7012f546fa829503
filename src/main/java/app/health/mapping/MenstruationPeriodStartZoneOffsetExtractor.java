/*
 * Returns the zone offset recorded for the start of a menstruation period record, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public final class MenstruationPeriodStartZoneOffsetExtractor {
    public static ZoneOffset extractStartZoneOffset(MenstruationPeriodRecord record) {
        return record.getStartZoneOffset();
    }
}
