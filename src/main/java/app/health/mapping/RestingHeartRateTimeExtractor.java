/*
 * Returns the instant of a resting heart rate record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.RestingHeartRateRecord;

import java.time.Instant;

public final class RestingHeartRateTimeExtractor {

    public static Instant extractTime(RestingHeartRateRecord record) {
        return record.getTime();
    }
}
