/*
 * Static accessor returning the instant of one sample inside a cycling pedaling cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public final class CyclingSampleTimeReader {
    public static Instant getTime(CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample obj) {
        return obj.getTime();
    }
}
