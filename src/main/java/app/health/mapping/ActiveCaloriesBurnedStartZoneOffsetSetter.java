/*
 * Sets the start zone offset on an active calories burned record builder, returning whatever the
 * builder's own setter returns so calls can chain.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class ActiveCaloriesBurnedStartZoneOffsetSetter {

    public static ActiveCaloriesBurnedRecord.Builder setStartZoneOffset(ActiveCaloriesBurnedRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(zoneOffset);
    }
}
