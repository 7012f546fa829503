/*
 * Returns the observation time stored on a cervical mucus record, unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.Instant;

public final class CervicalMucusTimeGetter {
    public static Instant timeOf(CervicalMucusRecord record) {
        return record.getTime();
    }
}
