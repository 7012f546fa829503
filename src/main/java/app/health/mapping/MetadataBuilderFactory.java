/*
 * Hands out a fresh, empty platform Metadata builder on each call; RecordMapper fills it.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;

public abstract class MetadataBuilderFactory {

    public static Metadata.Builder createMetadataBuilder() {
        return new Metadata.Builder();
    }
}
