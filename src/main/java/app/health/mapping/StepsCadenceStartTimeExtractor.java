/*
 * Returns the start instant of a steps cadence record, read from its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public final class StepsCadenceStartTimeExtractor {
    public static Instant extractStartTime(StepsCadenceRecord record) {
        return record.getStartTime();
    }
}
