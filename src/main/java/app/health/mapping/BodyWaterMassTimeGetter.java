/*
 * Returns the measurement time stored on a body water mass record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyWaterMassRecord;

import java.time.Instant;

public final class BodyWaterMassTimeGetter {
    public static Instant timeOf(BodyWaterMassRecord record) {
        return record.getTime();
    }
}
