/*
 * Sets the end zone offset on a wheelchair pushes record builder and returns the setter's result
 * for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public final class WheelchairPushesEndOffsetSetter {
    public static WheelchairPushesRecord.Builder setEndZoneOffset(WheelchairPushesRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
