package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public final class MetadataIntervalListArgs {

    /**
     * Packages a Metadata, Instant start, Instant end, and List into an Object array.
     */
    public static Object[] packMetadataIntervalList(Metadata metadata, Instant start, Instant end, List<?> list) {
        // Element order is metadata, start, end, list; callers cast by index, so this order must
        // not change.
        return new Object[] { metadata, start, end, list };
    }
}
