package app.health.mapping;

import java.time.Instant;

public final class IntervalIntArgs {

    /**
     * Packages a start Instant, end Instant, and int into an Object array.
     */
    public static Object[] packIntervalInt(Instant startTime, Instant endTime, int value) {
        // The order is start, end, value; index 2 holds a boxed Integer.
        return new Object[] { startTime, endTime, value };
    }
}
