/*
 * Returns the end time of the interval stored on a nutrition record.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public final class NutritionEndTimeGetter {
    public static Instant endTimeOf(NutritionRecord record) {
        return record.getEndTime();
    }
}
