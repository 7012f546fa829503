/*
 * Makes a menstruation flow record builder straight from metadata, time and an int flow code, with
 * no packing step.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MenstruationFlowBuilderFactory {
    public static MenstruationFlowRecord.Builder newFlowBuilder(Metadata metadata, Instant time, int flow) {
        return new MenstruationFlowRecord.Builder(metadata, time, flow);
    }
}
