/*
 * Creates a platform mindfulness session record builder from metadata, a start and end Instant and
 * a session type, routed through an Object array.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.Instant;

public abstract class MindfulnessBuilderFactory {

    public static MindfulnessSessionRecord.Builder createMindfulnessBuilder(Metadata metadata, Instant startTime, Instant endTime, int mindfulnessSessionType) {
        // Slots hold metadata, start, end and type in order, matching the casts below; the int
        // comes back as Integer and is unboxed.
        Object[] args = MetadataIntervalIntArgs.packMetadataIntervalInt(metadata, startTime, endTime, mindfulnessSessionType);
        return new MindfulnessSessionRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Instant) args[2],
                (Integer) args[3]
        );
    }
}
