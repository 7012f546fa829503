/*
 * Returns the start time of a platform elevation gained record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.Instant;

public final class ElevationGainedStartTimeGetter {

    public static Instant getStartTime(ElevationGainedRecord record) {
        return record.getStartTime();
    }
}
