/*
 * Creates a skin temperature record builder from metadata and a start and end instant, in that
 * order.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public abstract class SkinTemperatureBuilderFactory {

    public static SkinTemperatureRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new SkinTemperatureRecord.Builder(metadata, startTime, endTime);
    }
}
