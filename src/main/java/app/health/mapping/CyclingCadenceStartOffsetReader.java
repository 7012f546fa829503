/*
 * Static accessor that returns the start zone offset of a cycling pedaling cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.ZoneOffset;

public final class CyclingCadenceStartOffsetReader {
    public static ZoneOffset getStartZoneOffset(CyclingPedalingCadenceRecord obj) {
        return obj.getStartZoneOffset();
    }
}
