/*
 * Sets the last-modified time on a metadata builder and returns whatever the builder's setter
 * returns, so calls can be chained.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MetadataLastModifiedTimeSetter {
    public static Metadata.Builder applyLastModifiedTime(
            Metadata.Builder target,
            Instant lastModifiedTime
    ) {
        return target.setLastModifiedTime(lastModifiedTime);
    }
}
