/*
 * Packs metadata, a start instant and two autoboxed ints into a new Object array, in parameter
 * order.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class IntervalArgsPacker {
    public static Object[] packArgs(Metadata metadata, Instant start, int value, int maxRate) {
        return new Object[]{metadata, start, value, maxRate};
    }
}
