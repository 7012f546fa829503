/*
 * Creates a body fat record builder from metadata, a time and a percentage, passing each argument
 * straight to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public abstract class BodyFatBuilderFactory {
    public static BodyFatRecord.Builder createBuilder(Metadata metadata, Instant time, Percentage percentage) {
        return new BodyFatRecord.Builder(metadata, time, percentage);
    }
}
