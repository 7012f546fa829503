/*
 * Returns the start zone offset of a platform wheelchair pushes record, passed straight through.
 */
package app.health.mapping;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public final class WheelchairStartZoneOffsetGetter {

    public static ZoneOffset getStartZoneOffset(WheelchairPushesRecord record) {
        return record.getStartZoneOffset();
    }
}
