/*
 * Returns the measurement time of a platform basal body temperature record as an Instant.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;

import java.time.Instant;

public final class BasalBodyTemperatureTimeGetter {

    public static Instant getTime(BasalBodyTemperatureRecord record) {
        return record.getTime();
    }
}
