/*
 * Sets the start zone offset on a steps cadence record builder and returns whatever the builder's
 * setter returns, so the caller can keep chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public final class StepsCadenceStartOffsetSetter {
    public static StepsCadenceRecord.Builder applyStartZoneOffset(
            StepsCadenceRecord.Builder target,
            ZoneOffset startZoneOffset
    ) {
        return target.setStartZoneOffset(startZoneOffset);
    }
}
