/*
 * Builds one platform sleep session stage from start, end and stage type.
 */
package app.health.mapping;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepStageFactory {

    public static SleepSessionRecord.Stage createSleepStage(Instant startTime, Instant endTime, int type) {
        // Uses the same start, end and int packing as the exercise segment factory; slots 0 to 2
        // match the casts below.
        Object[] args = IntervalIntArgs.packIntervalInt(startTime, endTime, type);
        return new SleepSessionRecord.Stage(
                (Instant) args[0],
                (Instant) args[1],
                (Integer) args[2]
        );
    }
}
