/*
 * Packs metadata, start time, end time and energy into an Object array at indices zero to three,
 * in parameter order.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public final class EnergyRecordArgsPacker {

    public static Object[] packArgs(Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        return new Object[]{metadata, startTime, endTime, energy};
    }
}
