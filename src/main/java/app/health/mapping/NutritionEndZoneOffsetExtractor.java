/*
 * Returns the zone offset recorded for the end of a nutrition record, read from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public final class NutritionEndZoneOffsetExtractor {
    public static ZoneOffset extractEndZoneOffset(NutritionRecord record) {
        return record.getEndZoneOffset();
    }
}
