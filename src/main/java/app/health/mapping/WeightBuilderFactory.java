/*
 * Creates a weight record builder from metadata, a time and a mass, passed straight to the
 * platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class WeightBuilderFactory {
    public static WeightRecord.Builder createBuilder(Metadata metadata, Instant time, Mass weight) {
        return new WeightRecord.Builder(metadata, time, weight);
    }
}
