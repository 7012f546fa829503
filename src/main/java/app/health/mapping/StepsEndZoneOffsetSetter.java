/*
 * Sets the end zone offset on a steps record builder and returns the setter's result.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public final class StepsEndZoneOffsetSetter {

    public static StepsRecord.Builder withEndZoneOffset(StepsRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
