/*
 * Sets the zone offset on a blood pressure record builder and returns the builder setter's result,
 * so calls can be chained.
 */
package app.health.mapping;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.ZoneOffset;

public final class BloodPressureOffsetSetter {
    public static BloodPressureRecord.Builder setZoneOffset(BloodPressureRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setZoneOffset(zoneOffset);
    }
}
