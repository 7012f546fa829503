/*
 * Returns the last-modified instant stored in a record's metadata, read from its getter.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MetadataLastModifiedTimeExtractor {
    public static Instant extractLastModifiedTime(Metadata metadata) {
        return metadata.getLastModifiedTime();
    }
}
