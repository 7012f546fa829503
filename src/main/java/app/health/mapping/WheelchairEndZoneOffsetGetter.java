/*
 * Returns the end zone offset of a platform wheelchair pushes record, passed straight through.
 */
package app.health.mapping;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public final class WheelchairEndZoneOffsetGetter {

    public static ZoneOffset getEndZoneOffset(WheelchairPushesRecord record) {
        return record.getEndZoneOffset();
    }
}
