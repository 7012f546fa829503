/*
 * Creates a platform total calories burned record builder from metadata, a start and end Instant
 * and an Energy, routed through an Object array.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public abstract class TotalCaloriesBuilderFactory {

    public static TotalCaloriesBurnedRecord.Builder createTotalCaloriesBuilder(Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        // The casts expect metadata, start, end and energy in slots 0 to 3; the two Instants share
        // a type, so a swapped order would not be caught.
        Object[] args = EnergyRecordArgsPacker.packArgs(metadata, startTime, endTime, energy);
        return new TotalCaloriesBurnedRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Instant) args[2],
                (Energy) args[3]
        );
    }
}
