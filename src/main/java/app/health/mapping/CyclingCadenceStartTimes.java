/*
 * Static accessor that returns the start instant of a cycling pedaling cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public final class CyclingCadenceStartTimes {
    public static Instant getStartTime(CyclingPedalingCadenceRecord obj) {
        return obj.getStartTime();
    }
}
