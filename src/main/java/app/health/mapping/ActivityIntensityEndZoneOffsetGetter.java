/*
 * Returns the end zone offset of a platform activity intensity record, passed straight through.
 */
package app.health.mapping;

import android.health.connect.datatypes.ActivityIntensityRecord;

import java.time.ZoneOffset;

public final class ActivityIntensityEndZoneOffsetGetter {

    public static ZoneOffset getEndZoneOffset(ActivityIntensityRecord record) {
        return record.getEndZoneOffset();
    }
}
