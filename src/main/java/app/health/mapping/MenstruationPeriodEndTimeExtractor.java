/*
 * Returns the end instant of a menstruation period record by delegating to its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.Instant;

public final class MenstruationPeriodEndTimeExtractor {
    public static Instant extractEndTime(MenstruationPeriodRecord record) {
        return record.getEndTime();
    }
}
