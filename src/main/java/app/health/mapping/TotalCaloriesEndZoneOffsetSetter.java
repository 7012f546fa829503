/*
 * Sets the end zone offset on a total calories burned builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public final class TotalCaloriesEndZoneOffsetSetter {

    public static TotalCaloriesBurnedRecord.Builder withEndZoneOffset(TotalCaloriesBurnedRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
