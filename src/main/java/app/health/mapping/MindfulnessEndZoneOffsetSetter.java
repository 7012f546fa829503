/*
 * Sets the end zone offset on a mindfulness session builder and returns the setter's result for
 * chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.ZoneOffset;

public final class MindfulnessEndZoneOffsetSetter {

    public static MindfulnessSessionRecord.Builder withEndZoneOffset(MindfulnessSessionRecord.Builder builder, ZoneOffset endZoneOffset) {
        return builder.setEndZoneOffset(endZoneOffset);
    }
}
