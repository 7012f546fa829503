/*
 * Makes one steps cadence sample from a double cadence and a time, passed to the constructor in
 * that order.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public abstract class StepsCadenceSampleFactory {
    public static StepsCadenceRecord.StepsCadenceRecordSample newCadenceSample(
            double cadence, Instant time) {
        return new StepsCadenceRecord.StepsCadenceRecordSample(cadence, time);
    }
}
