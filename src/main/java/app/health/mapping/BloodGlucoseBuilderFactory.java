/*
 * Makes a blood glucose record builder from six inputs, routing them through a packer and reading
 * each back by index for the constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.BloodGlucose;

import java.time.Instant;

public abstract class BloodGlucoseBuilderFactory {
    public static BloodGlucoseRecord.Builder newGlucoseBuilder(
            Metadata metadata, Instant time, int specimenSource,
            BloodGlucose glucose, int relationToMeal, int mealType) {
        Object[] args = BloodGlucoseArgsPacker.packArgs(
                metadata, time, specimenSource, glucose, relationToMeal, mealType);
        // Indices 2, 4 and 5 hold the int codes, unboxed from Integer, and index 3 holds the
        // glucose level.
        return new BloodGlucoseRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Integer) args[2],
                (BloodGlucose) args[3], (Integer) args[4], (Integer) args[5]);
    }
}
