package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class FloorsClimbedArgs {
    /**
     * Keeps parameter order; floors is boxed to Double at index 3.
     */
    public static Object[] packArgs(Metadata metadata, Instant startTime, Instant endTime, double floors) {
        return new Object[]{metadata, startTime, endTime, floors};
    }
}
