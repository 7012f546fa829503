package app.health.mapping;

import java.time.Instant;

public final class LocationArgsPacker {
    /**
     * Keeps parameter order; latitude and longitude are boxed to Double at indexes 1 and 2.
     */
    public static Object[] packArgs(Instant time, double latitude, double longitude) {
        return new Object[]{time, latitude, longitude};
    }
}
