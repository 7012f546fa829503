/*
 * Returns the start zone offset of a mindfulness session record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.ZoneOffset;

public final class MindfulnessSessionStartZoneOffsetExtractor {

    public static ZoneOffset extractStartZoneOffset(MindfulnessSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
