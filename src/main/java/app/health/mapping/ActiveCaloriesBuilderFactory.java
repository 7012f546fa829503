/*
 * Makes an active-calories record builder by passing the four inputs through a shared energy
 * packer and reading the returned array back, by index, into the builder constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public abstract class ActiveCaloriesBuilderFactory {
    public static ActiveCaloriesBurnedRecord.Builder newCaloriesBuilder(
            Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        Object[] args = EnergyRecordArgsPacker.packArgs(metadata, startTime, endTime, energy);
        // The casts expect metadata, start, end and energy at indices 0 to 3, in that order.
        return new ActiveCaloriesBurnedRecord.Builder(
                (Metadata) args[0], (Instant) args[1], (Instant) args[2], (Energy) args[3]);
    }
}
