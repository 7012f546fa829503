/*
 * Creates a platform VO2 max record builder from metadata, one Instant, a measurement method and a
 * VO2 value.
 */
package app.health.mapping;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.Vo2MaxRecord;

import java.time.Instant;

public abstract class Vo2MaxBuilderFactory {

    public static Vo2MaxRecord.Builder createVo2MaxBuilder(Metadata metadata, Instant time, int measurementMethod, double vo2MillilitersPerMinuteKg) {
        // The casts expect metadata, time, method and value in slots 0 to 3, with the int boxed as
        // Integer and the double as Double.
        Object[] args = MetadataInstantIntDoublePacker.packArgs(metadata, time, measurementMethod, vo2MillilitersPerMinuteKg);
        return new Vo2MaxRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Integer) args[2],
                (Double) args[3]
        );
    }
}
