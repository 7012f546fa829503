/*
 * Static accessor that returns the end instant of a cycling pedaling cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public final class CyclingEndTimeReader {
    public static Instant getEndTime(CyclingPedalingCadenceRecord obj) {
        return obj.getEndTime();
    }
}
