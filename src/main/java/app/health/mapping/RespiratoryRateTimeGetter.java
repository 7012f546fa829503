/*
 * Returns the measurement time stored on a respiratory rate record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;

public final class RespiratoryRateTimeGetter {
    public static Instant timeOf(RespiratoryRateRecord record) {
        return record.getTime();
    }
}
