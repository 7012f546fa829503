/*
 * Sets the end zone offset on a sleep session builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public final class SleepSessionEndZoneOffsetSetter {

    public static SleepSessionRecord.Builder withEndZoneOffset(SleepSessionRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
