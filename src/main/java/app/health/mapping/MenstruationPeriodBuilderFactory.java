/*
 * Makes a menstruation period record builder straight from metadata and a start and end time, with
 * no packing step between.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MenstruationPeriodBuilderFactory {
    public static MenstruationPeriodRecord.Builder newPeriodBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }
}
