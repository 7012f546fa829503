/*
 * Returns the instant of a menstruation flow record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationFlowRecord;

import java.time.Instant;

public final class MenstruationFlowTimeExtractor {

    public static Instant extractTime(MenstruationFlowRecord record) {
        return record.getTime();
    }
}
