/*
 * Creates a platform activity intensity record builder by packing its four constructor inputs into
 * an Object array and reading them back by index.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class ActivityIntensityBuilderFactory {

    public static ActivityIntensityRecord.Builder createActivityIntensityBuilder(Metadata metadata, Instant startTime, Instant endTime, int activityIntensityType) {
        // Slots hold metadata, start, end and type in order, matching the casts below; the int is
        // boxed to Integer here and unboxed for the Builder.
        Object[] args = MetadataIntervalIntArgs.packMetadataIntervalInt(metadata, startTime, endTime, activityIntensityType);
        return new ActivityIntensityRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Instant) args[2],
                (Integer) args[3]
        );
    }
}
