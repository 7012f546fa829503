/*
 * Sets the end zone offset on a steps cadence record builder and returns whatever the builder's
 * setter returns, so the caller can keep chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public final class StepsCadenceEndOffsetSetter {
    public static StepsCadenceRecord.Builder applyEndZoneOffset(
            StepsCadenceRecord.Builder target,
            ZoneOffset endZoneOffset
    ) {
        return target.setEndZoneOffset(endZoneOffset);
    }
}
