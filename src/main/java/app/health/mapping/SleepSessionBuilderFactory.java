/*
 * Creates a sleep session record builder from metadata and start and end instants, passed straight
 * to the platform constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionBuilderFactory {
    public static SleepSessionRecord.Builder createBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new SleepSessionRecord.Builder(metadata, startTime, endTime);
    }
}
