/*
 * Static accessor returning the measurement instant of a blood pressure record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.Instant;

public final class BloodPressureTimeReader {
    public static Instant getTime(BloodPressureRecord obj) {
        return obj.getTime();
    }
}
