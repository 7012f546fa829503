/*
 * Returns the zone offset recorded for the start of a planned exercise session, read unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.ZoneOffset;

public final class PlannedExerciseSessionStartZoneOffsetExtractor {
    public static ZoneOffset extractStartZoneOffset(PlannedExerciseSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
