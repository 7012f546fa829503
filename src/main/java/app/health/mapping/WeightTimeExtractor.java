/*
 * Returns the instant of a weight record, read from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.WeightRecord;

import java.time.Instant;

public final class WeightTimeExtractor {
    public static Instant extractTime(WeightRecord record) {
        return record.getTime();
    }
}
