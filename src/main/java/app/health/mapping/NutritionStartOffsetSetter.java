/*
 * Sets the start zone offset on a nutrition record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public final class NutritionStartOffsetSetter {
    public static NutritionRecord.Builder setStartZoneOffset(NutritionRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
