/*
 * Static accessor that returns the start zone offset of a steps cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public final class StepsCadenceStartOffsetReader {
    public static ZoneOffset getStartZoneOffset(StepsCadenceRecord obj) {
        return obj.getStartZoneOffset();
    }
}
