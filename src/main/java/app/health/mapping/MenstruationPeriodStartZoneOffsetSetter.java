/*
 * Sets the start zone offset on a menstruation period record builder and returns the setter's
 * result for chaining.
 */
package app.health.mapping;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public final class MenstruationPeriodStartZoneOffsetSetter {

    public static MenstruationPeriodRecord.Builder setStartZoneOffset(MenstruationPeriodRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(zoneOffset);
    }
}
