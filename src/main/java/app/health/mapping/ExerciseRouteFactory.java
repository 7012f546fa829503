/*
 * Wraps the given list of route locations in a new platform ExerciseRoute and returns it.
 */
package app.health.mapping;

import android.health.connect.datatypes.ExerciseRoute;

import java.util.List;

public abstract class ExerciseRouteFactory {
    public static ExerciseRoute create(final List<ExerciseRoute.Location> locationList) {
        return new ExerciseRoute(locationList);
    }
}
