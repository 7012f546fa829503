/*
 * Creates a body water mass record builder from metadata, a time and a mass, passing each argument
 * straight to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class BodyWaterMassBuilderFactory {
    public static BodyWaterMassRecord.Builder createBuilder(Metadata metadata, Instant time, Mass mass) {
        return new BodyWaterMassRecord.Builder(metadata, time, mass);
    }
}
