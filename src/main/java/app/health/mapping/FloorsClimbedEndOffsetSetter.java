/*
 * Sets the end zone offset on a floors climbed record builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public final class FloorsClimbedEndOffsetSetter {
    public static FloorsClimbedRecord.Builder setEndZoneOffset(FloorsClimbedRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
