package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public final class MetadataIntervalLengthArgs {

    /**
     * Packages a Metadata, Instant start, Instant end, and Length into an Object array.
     */
    public static Object[] packMetadataIntervalLength(Metadata metadata, Instant start, Instant end, Length length) {
        // The order is metadata, start, end, length; callers cast index 3 to Length, so this order
        // must stay fixed.
        return new Object[] { metadata, start, end, length };
    }
}
