/*
 * Creates a bone mass record builder from metadata, a time and a mass; a zone offset can be set on
 * it afterwards before building.
 */
package app.health.mapping;

import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class BoneMassBuilderFactory {

    public static BoneMassRecord.Builder newBuilder(Metadata metadata, Instant time, Mass mass) {
        return new BoneMassRecord.Builder(metadata, time, mass);
    }
}
