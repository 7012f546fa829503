/*
 * Packs metadata, a time, two int codes and two pressures into an Object array, with the second
 * code placed last after both pressures.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;

public final class PressurePairArgsPacker {

    public static Object[] packArgs(Metadata metadata, Instant time, int firstCode, Pressure firstPressure, Pressure secondPressure, int secondCode) {
        return new Object[]{metadata, time, firstCode, firstPressure, secondPressure, secondCode};
    }
}
