/*
 * Creates a platform resting heart rate record builder from metadata, one Instant and a
 * beats-per-minute long, passed straight to the constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RestingHeartRateRecord;

import java.time.Instant;

public abstract class RestingHeartRateBuilderFactory {

    public static RestingHeartRateRecord.Builder createRestingHeartRateBuilder(Metadata metadata, Instant time, long beatsPerMinute) {
        return new RestingHeartRateRecord.Builder(metadata, time, beatsPerMinute);
    }
}
