/*
 * Reads the start zone offset stored on a nutrition record and returns it unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public final class NutritionStartOffsetGetter {
    public static ZoneOffset startZoneOffsetOf(NutritionRecord record) {
        return record.getStartZoneOffset();
    }
}
