/*
 * Builds one platform cycling pedaling cadence sample from a revolutions-per-minute value and its
 * Instant, passing both unchanged to the sample constructor.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

/**
 * Static factory for platform Health Connect cycling cadence samples.
 */
public abstract class CyclingCadenceSampleFactory {

    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample createCadenceSample(double revolutionsPerMinute, Instant time) {
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(revolutionsPerMinute, time);
    }
}
