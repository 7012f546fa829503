/*
 * Makes an exercise route location builder from a time and two coordinates passed through a
 * location packer.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseRoute;

import java.time.Instant;

public abstract class ExerciseRouteLocationBuilderFactory {
    public static ExerciseRoute.Location.Builder newLocationBuilder(
            Instant time, double latitude, double longitude) {
        Object[] args = LocationArgsPacker.packArgs(time, latitude, longitude);
        // Latitude and longitude are read back as Double and unboxed for the constructor.
        return new ExerciseRoute.Location.Builder(
                (Instant) args[0], (Double) args[1], (Double) args[2]);
    }
}
