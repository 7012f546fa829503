package app.health.mapping;

import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;

public abstract class BloodPressureBuilderFactory {

    public static BloodPressureRecord.Builder createBloodPressureBuilder(Metadata metadata, Instant time, int bodyPosition, Pressure systolic, Pressure diastolic, int measurementLocation) {
        // The casts below read the packed array by index; the platform Builder takes the
        // measurement location third and the body position last. Both Pressure slots share a
        // type, so a swapped order would still compile but exchange systolic and diastolic.
        Object[] args = PressurePairArgsPacker.packArgs(metadata, time, bodyPosition, systolic, diastolic, measurementLocation);
        return new BloodPressureRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Integer) args[5],
                (Pressure) args[3],
                (Pressure) args[4],
                (Integer) args[2]
        );
    }
}
