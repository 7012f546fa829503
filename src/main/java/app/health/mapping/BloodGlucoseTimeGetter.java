/*
 * Returns the time of a platform blood glucose record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.BloodGlucoseRecord;

import java.time.Instant;

public final class BloodGlucoseTimeGetter {

    public static Instant getTime(BloodGlucoseRecord record) {
        return record.getTime();
    }
}
