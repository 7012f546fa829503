/*
 * Makes a respiratory rate record builder straight from metadata, a time and a double rate, with
 * no packing step.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;

public abstract class RespiratoryRateBuilderFactory {
    public static RespiratoryRateRecord.Builder newRateBuilder(Metadata metadata, Instant time, double rate) {
        return new RespiratoryRateRecord.Builder(metadata, time, rate);
    }
}
