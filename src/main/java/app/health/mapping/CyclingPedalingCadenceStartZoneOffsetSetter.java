/*
 * Sets the start zone offset on a cycling pedaling cadence record builder, returning the setter's
 * result so calls can chain.
 */
package app.health.mapping;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.ZoneOffset;

public final class CyclingPedalingCadenceStartZoneOffsetSetter {

    public static CyclingPedalingCadenceRecord.Builder setStartZoneOffset(CyclingPedalingCadenceRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(zoneOffset);
    }
}
