/*
 * Returns the zone offset of a resting heart rate record, read directly from the record.
 */
package app.health.mapping;

import android.health.connect.datatypes.RestingHeartRateRecord;

import java.time.ZoneOffset;

public final class RestingHeartRateZoneOffsetExtractor {

    public static ZoneOffset extractZoneOffset(RestingHeartRateRecord record) {
        return record.getZoneOffset();
    }
}
