/*
 * Packs metadata, a time, an int value and a temperature into an Object array, boxing the int as
 * Integer.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public final class TemperatureRecordArgsPacker {

    public static Object[] packArgs(Metadata metadata, Instant time, int value, Temperature temperature) {
        return new Object[]{metadata, time, value, temperature};
    }
}
