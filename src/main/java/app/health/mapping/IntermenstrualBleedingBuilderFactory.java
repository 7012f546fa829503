/*
 * Creates a platform intermenstrual bleeding record builder from metadata and one Instant, passed
 * directly to the constructor without an argument array.
 */
package app.health.mapping;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class IntermenstrualBleedingBuilderFactory {

    public static IntermenstrualBleedingRecord.Builder createIntermenstrualBleedingBuilder(Metadata metadata, Instant time) {
        return new IntermenstrualBleedingRecord.Builder(metadata, time);
    }
}
