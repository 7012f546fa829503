/*
 * Returns the start time of the interval stored on a nutrition record.
 */
package app.health.mapping;

import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public final class NutritionStartTimeGetter {
    public static Instant startTimeOf(NutritionRecord record) {
        return record.getStartTime();
    }
}
