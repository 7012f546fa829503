/*
 * Sets the start zone offset on a sleep session record builder and returns whatever the builder's
 * setter returns, so the caller can keep chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public final class SleepSessionStartOffsetSetter {
    public static SleepSessionRecord.Builder applyStartZoneOffset(
            SleepSessionRecord.Builder target,
            ZoneOffset startZoneOffset
    ) {
        return target.setStartZoneOffset(startZoneOffset);
    }
}
