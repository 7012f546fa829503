/*
 * Static accessor returning the instant recorded on one exercise route location point.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseRoute;

import java.time.Instant;

public final class ExerciseLocationTimeReader {
    public static Instant getTime(ExerciseRoute.Location obj) {
        return obj.getTime();
    }
}
