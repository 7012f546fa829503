/*
 * Returns the measurement time stored on a body fat record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyFatRecord;

import java.time.Instant;

public final class BodyFatTimeGetter {
    public static Instant timeOf(BodyFatRecord record) {
        return record.getTime();
    }
}
