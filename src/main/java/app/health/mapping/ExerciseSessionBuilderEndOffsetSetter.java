/*
 * Sets the end zone offset on an exercise session record builder and returns whatever the setter
 * gives back.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public final class ExerciseSessionBuilderEndOffsetSetter {
    public static ExerciseSessionRecord.Builder withEndZoneOffset(
            ExerciseSessionRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
