/*
 * Makes a nutrition record builder straight from metadata and a start and end time, with no
 * packing step.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public abstract class NutritionBuilderFactory {
    public static NutritionRecord.Builder newNutritionBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new NutritionRecord.Builder(metadata, startTime, endTime);
    }
}
