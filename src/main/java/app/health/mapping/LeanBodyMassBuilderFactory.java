/*
 * Creates a lean body mass record builder from metadata, a time and a mass, passed straight to the
 * platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class LeanBodyMassBuilderFactory {
    public static LeanBodyMassRecord.Builder createBuilder(Metadata metadata, Instant time, Mass mass) {
        return new LeanBodyMassRecord.Builder(metadata, time, mass);
    }
}
