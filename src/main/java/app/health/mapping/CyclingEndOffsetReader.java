/*
 * Static accessor that returns the end zone offset of a cycling pedaling cadence record.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.ZoneOffset;

public final class CyclingEndOffsetReader {
    public static ZoneOffset getEndZoneOffset(CyclingPedalingCadenceRecord obj) {
        return obj.getEndZoneOffset();
    }
}
