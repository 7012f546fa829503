/*
 * Returns the zone offset recorded for the end of a planned exercise session, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.ZoneOffset;

public final class PlannedExerciseSessionEndZoneOffsetExtractor {
    public static ZoneOffset extractEndZoneOffset(PlannedExerciseSessionRecord record) {
        return record.getEndZoneOffset();
    }
}
