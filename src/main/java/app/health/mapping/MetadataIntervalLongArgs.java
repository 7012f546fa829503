package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MetadataIntervalLongArgs {

    /**
     * Packages a Metadata, Instant start, Instant end, and long into an Object array.
     */
    public static Object[] packMetadataIntervalLong(Metadata metadata, Instant start, Instant end, long value) {
        // The value is boxed to Long, so callers must cast index 3 to Long, not Integer.
        return new Object[] { metadata, start, end, value };
    }
}
