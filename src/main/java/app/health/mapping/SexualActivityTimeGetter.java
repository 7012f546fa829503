/*
 * Returns the time stored on a sexual activity record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.SexualActivityRecord;

import java.time.Instant;

public final class SexualActivityTimeGetter {
    public static Instant timeOf(SexualActivityRecord record) {
        return record.getTime();
    }
}
