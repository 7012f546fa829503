/*
 * Sets the start zone offset on an exercise session record builder and returns whatever the setter
 * gives back.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public final class ExerciseSessionBuilderStartOffsetSetter {
    public static ExerciseSessionRecord.Builder withStartZoneOffset(
            ExerciseSessionRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
