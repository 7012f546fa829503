/*
 * Returns the start time stored on a menstruation period record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.Instant;

public final class MenstruationPeriodStartTimeGetter {
    public static Instant startTimeOf(MenstruationPeriodRecord record) {
        return record.getStartTime();
    }
}
