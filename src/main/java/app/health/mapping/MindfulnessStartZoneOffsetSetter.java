/*
 * Sets the start zone offset on a mindfulness session builder and returns the setter's result so
 * calls can chain.
 */
package app.health.mapping;

import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.ZoneOffset;

public final class MindfulnessStartZoneOffsetSetter {

    public static MindfulnessSessionRecord.Builder withStartZoneOffset(MindfulnessSessionRecord.Builder builder, ZoneOffset startZoneOffset) {
        return builder.setStartZoneOffset(startZoneOffset);
    }
}
