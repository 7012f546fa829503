/*
 * Creates one power record sample; the constructor takes the power value first and its time
 * second.
 */
package app.health.mapping;

import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public abstract class PowerSampleFactory {
    public static PowerRecord.PowerRecordSample createPowerSample(Power power, Instant time) {
        return new PowerRecord.PowerRecordSample(power, time);
    }
}
