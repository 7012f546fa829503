/*
 * Sets the start zone offset on a power record builder and returns whatever the builder's setter
 * returns, so calls can be chained.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public final class PowerStartOffsetSetter {
    public static PowerRecord.Builder applyStartZoneOffset(
            PowerRecord.Builder target,
            ZoneOffset startZoneOffset
    ) {
        return target.setStartZoneOffset(startZoneOffset);
    }
}
