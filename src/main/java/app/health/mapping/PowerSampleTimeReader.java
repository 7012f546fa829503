/*
 * Static accessor returning the instant of one power record sample.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;

public final class PowerSampleTimeReader {
    public static Instant getTime(PowerRecord.PowerRecordSample obj) {
        return obj.getTime();
    }
}
