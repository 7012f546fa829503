/*
 * Creates a height record builder from metadata, a time and a length; a zone offset can be set
 * afterwards before building.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public abstract class HeightBuilderFactory {

    public static HeightRecord.Builder newBuilder(Metadata metadata, Instant time, Length height) {
        return new HeightRecord.Builder(metadata, time, height);
    }
}
