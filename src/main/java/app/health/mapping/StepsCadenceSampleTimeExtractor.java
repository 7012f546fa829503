/*
 * Returns the instant of a single steps cadence sample, read directly from the sample.
 */
package app.health.mapping;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public final class StepsCadenceSampleTimeExtractor {

    public static Instant extractTime(StepsCadenceRecord.StepsCadenceRecordSample sample) {
        return sample.getTime();
    }
}
