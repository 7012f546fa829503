/*
 * Starts a floors climbed record builder from metadata, a start and end instant and a floor count.
 */
package app.health.mapping;

import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class FloorsClimbedRecordFactory {
    public static FloorsClimbedRecord.Builder create(
            final Metadata metadata,
            final Instant startTime,
            final Instant endTime,
            final double floors) {
        // The four inputs go through FloorsClimbedArgs.packArgs and are cast back from slots 0 to
        // 3 in order. The Double in slot 3 is unboxed to the builder's double parameter, so the
        // packer must put a Double there.
        Object[] args;
        return new FloorsClimbedRecord.Builder(
                (Metadata) (args = FloorsClimbedArgs.packArgs(metadata, startTime, endTime, floors))[0],
                (Instant) args[1], (Instant) args[2], (Double) args[3]);
    }
}
