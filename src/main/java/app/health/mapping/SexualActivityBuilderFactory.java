/*
 * Creates a sexual activity record builder from metadata, a time and an int protection-used value
 * passed through unchanged.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SexualActivityRecord;

import java.time.Instant;

public abstract class SexualActivityBuilderFactory {

    public static SexualActivityRecord.Builder newBuilder(Metadata metadata, Instant time, int protectionUsed) {
        return new SexualActivityRecord.Builder(metadata, time, protectionUsed);
    }
}
