/*
 * Hands out a fresh, empty platform Device builder on each call.
 */
package app.health.mapping;

import android.health.connect.datatypes.Device;

public abstract class DeviceBuilderFactory {

    public static Device.Builder createDeviceBuilder() {
        return new Device.Builder();
    }
}
