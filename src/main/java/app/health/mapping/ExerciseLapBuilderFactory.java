/*
 * Creates an exercise lap builder from a start instant and an end instant, in that order.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseLap;

import java.time.Instant;

public abstract class ExerciseLapBuilderFactory {

    public static ExerciseLap.Builder newBuilder(Instant startTime, Instant endTime) {
        return new ExerciseLap.Builder(startTime, endTime);
    }
}
