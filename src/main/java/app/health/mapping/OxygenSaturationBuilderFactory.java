/*
 * Makes an oxygen saturation record builder straight from metadata, a time and a percentage value,
 * passing them to the constructor without any packing step.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public abstract class OxygenSaturationBuilderFactory {
    public static OxygenSaturationRecord.Builder newSaturationBuilder(Metadata metadata, Instant time, Percentage percentage) {
        return new OxygenSaturationRecord.Builder(metadata, time, percentage);
    }
}
