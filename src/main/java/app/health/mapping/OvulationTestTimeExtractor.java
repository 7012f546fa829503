/*
 * Returns the instant of an ovulation test record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.OvulationTestRecord;

import java.time.Instant;

public final class OvulationTestTimeExtractor {

    public static Instant extractTime(OvulationTestRecord record) {
        return record.getTime();
    }
}
