/*
 * Sets the start zone offset on a heart rate record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.ZoneOffset;

public final class HeartRateStartOffsetSetter {
    public static HeartRateRecord.Builder setStartZoneOffset(HeartRateRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
