/*
 * Reads the single instant stored in a basal metabolic rate record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.Instant;

public final class BasalMetabolicRateTimeExtractor {

    public static Instant extractTime(BasalMetabolicRateRecord record) {
        return record.getTime();
    }
}
