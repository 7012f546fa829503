/*
 * Returns the measurement time stored on a bone mass record.
 */
package app.health.mapping;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.Instant;

public final class BoneMassTimeGetter {
    public static Instant timeOf(BoneMassRecord record) {
        return record.getTime();
    }
}
