/*
 * Returns the end zone offset of a platform steps record, passed straight through.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public final class StepsEndZoneOffsetGetter {

    public static ZoneOffset getEndZoneOffset(StepsRecord record) {
        return record.getEndZoneOffset();
    }
}
