/*
 * Sets the start zone offset on an activity-intensity record builder and returns whatever the
 * builder's setter gives back, for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;

import java.time.ZoneOffset;

public final class ActivityIntensityBuilderStartOffsetSetter {
    public static ActivityIntensityRecord.Builder withStartZoneOffset(
            ActivityIntensityRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
