/*
 * Makes one speed sample from a velocity and a time; the constructor takes velocity first, then
 * time.
 */
package app.health.mapping;

import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Velocity;

import java.time.Instant;

public abstract class SpeedSampleFactory {
    public static SpeedRecord.SpeedRecordSample newSpeedSample(Velocity velocity, Instant time) {
        return new SpeedRecord.SpeedRecordSample(velocity, time);
    }
}
