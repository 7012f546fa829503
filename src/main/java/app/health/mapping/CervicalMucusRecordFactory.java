/*
 * Starts a cervical mucus record builder from metadata, a time and two integer codes.
 */
package app.health.mapping;

import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class CervicalMucusRecordFactory {
    public static CervicalMucusRecord.Builder create(
            final Metadata metadata,
            final Instant time,
            final int appearance,
            final int sensation) {
        // The inputs are first packed into an array by IntervalArgsPacker and then cast back out.
        // The third builder argument is read from slot 3 and the fourth from slot 2, so the order
        // in which the packer fills those slots decides which code lands where.
        Object[] args;
        return new CervicalMucusRecord.Builder(
                (Metadata) (args = IntervalArgsPacker.packArgs(metadata, time, appearance, sensation))[0],
                (Instant) args[1], (Integer) args[3], (Integer) args[2]);
    }
}
