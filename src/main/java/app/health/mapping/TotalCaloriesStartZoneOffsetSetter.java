/*
 * Sets the start zone offset on a total calories burned builder and returns the setter's result so
 * calls can chain.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class TotalCaloriesStartZoneOffsetSetter {

    public static TotalCaloriesBurnedRecord.Builder withStartZoneOffset(TotalCaloriesBurnedRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
