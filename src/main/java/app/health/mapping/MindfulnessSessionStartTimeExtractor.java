/*
 * Returns the start instant of a mindfulness session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.Instant;

public final class MindfulnessSessionStartTimeExtractor {

    public static Instant extractStartTime(MindfulnessSessionRecord record) {
        return record.getStartTime();
    }
}
