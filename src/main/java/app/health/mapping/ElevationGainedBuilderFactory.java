/*
 * Creates a platform elevation gained record builder from metadata, a start and end Instant and a
 * Length, routed through an Object array.
 */
package app.health.mapping;

import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public abstract class ElevationGainedBuilderFactory {

    public static ElevationGainedRecord.Builder createElevationGainedBuilder(Metadata metadata, Instant startTime, Instant endTime, Length elevation) {
        // The array holds metadata, start, end and elevation in slots 0 to 3, and the casts below
        // read them in that order, so both sides must change together.
        Object[] args = MetadataIntervalLengthArgs.packMetadataIntervalLength(metadata, startTime, endTime, elevation);
        return new ElevationGainedRecord.Builder(
                (Metadata) args[0],
                (Instant) args[1],
                (Instant) args[2],
                (Length) args[3]
        );
    }
}
