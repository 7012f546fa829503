/*
 * Returns the end instant of an elevation gained record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.Instant;

public final class ElevationGainedEndTimeExtractor {

    public static Instant extractEndTime(ElevationGainedRecord record) {
        return record.getEndTime();
    }
}
