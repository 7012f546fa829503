/*
 * Sets the start zone offset on a floors climbed record builder and returns the builder setter's
 * result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public final class FloorsClimbedStartOffsetSetter {
    public static FloorsClimbedRecord.Builder setStartZoneOffset(FloorsClimbedRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
