/*
 * Sets the start zone offset on a steps record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public final class StepsStartZoneOffsetSetter {

    public static StepsRecord.Builder withStartZoneOffset(StepsRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
