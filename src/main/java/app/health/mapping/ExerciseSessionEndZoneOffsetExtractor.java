/*
 * Returns the end zone offset of an exercise session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public final class ExerciseSessionEndZoneOffsetExtractor {

    public static ZoneOffset extractEndZoneOffset(ExerciseSessionRecord record) {
        return record.getEndZoneOffset();
    }
}
