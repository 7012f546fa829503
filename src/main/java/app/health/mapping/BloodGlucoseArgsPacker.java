/*
 * Packs blood glucose record values into an Object array in parameter order, autoboxing the three
 * int codes to Integer objects.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.BloodGlucose;

import java.time.Instant;

public final class BloodGlucoseArgsPacker {

    public static Object[] packArgs(Metadata metadata, Instant time, int firstCode, BloodGlucose glucose, int secondCode, int thirdCode) {
        return new Object[]{metadata, time, firstCode, glucose, secondCode, thirdCode};
    }
}
