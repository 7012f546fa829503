/*
 * Starts a basal metabolic rate record builder from metadata, one time instant and a power value.
 * The three arguments go unchanged and in the same order to the platform builder constructor, and
 * the unbuilt builder is returned to the caller.
 */
package app.health.mapping;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public abstract class BasalMetabolicRateRecordFactory {
    public static BasalMetabolicRateRecord.Builder create(
            final Metadata metadata,
            final Instant time,
            final Power basalMetabolicRate) {
        return new BasalMetabolicRateRecord.Builder(metadata, time, basalMetabolicRate);
    }
}
