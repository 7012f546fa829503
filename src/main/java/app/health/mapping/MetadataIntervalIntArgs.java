package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MetadataIntervalIntArgs {

    /**
     * Packages a Metadata, Instant start, Instant end, and int into an Object array.
     */
    public static Object[] packMetadataIntervalInt(Metadata metadata, Instant start, Instant end, int value) {
        // The value is boxed to Integer, so casting index 3 to Long would throw
        // ClassCastException.
        return new Object[] { metadata, start, end, value };
    }
}
