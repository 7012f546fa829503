/*
 * Returns the start zone offset of a platform activity intensity record, passed straight through.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;

import java.time.ZoneOffset;

public final class ActivityIntensityStartZoneOffsetGetter {

    public static ZoneOffset getStartZoneOffset(ActivityIntensityRecord record) {
        return record.getStartZoneOffset();
    }
}
