/*
 * Static accessor returning the start zone offset of a power record.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public final class PowerStartOffsetReader {
    public static ZoneOffset getStartZoneOffset(PowerRecord obj) {
        return obj.getStartZoneOffset();
    }
}
