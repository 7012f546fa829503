/*
 * Returns the start zone offset of an exercise session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public final class ExerciseSessionStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(ExerciseSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
