/*
 * Returns the end instant of a steps cadence record, read from its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public final class StepsCadenceEndTimeExtractor {
    public static Instant extractEndTime(StepsCadenceRecord record) {
        return record.getEndTime();
    }
}
