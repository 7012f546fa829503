/*
 * Returns the zone offset of an ovulation test record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.OvulationTestRecord;

import java.time.ZoneOffset;

public final class OvulationTestZoneOffsetExtractor {

    public static ZoneOffset extractZoneOffset(OvulationTestRecord record) {
        return record.getZoneOffset();
    }
}
