/*
 * Sets the end zone offset on a nutrition record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public final class NutritionEndOffsetSetter {
    public static NutritionRecord.Builder setEndZoneOffset(NutritionRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
