/*
 * Hands out a fresh, empty platform DataOrigin builder on each call.
 */
package app.health.mapping;

import android.health.connect.datatypes.DataOrigin;

public abstract class DataOriginBuilderFactory {

    public static DataOrigin.Builder createDataOriginBuilder() {
        return new DataOrigin.Builder();
    }
}
