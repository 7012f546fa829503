/*
 * Packs metadata, a time, an int and a double into an Object array, boxing the numbers as Integer
 * and Double.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MetadataInstantIntDoublePacker {

    public static Object[] packArgs(Metadata metadata, Instant time, int value, double measurement) {
        return new Object[]{metadata, time, value, measurement};
    }
}
