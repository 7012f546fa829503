package app.health.mapping;

import android.health.connect.datatypes.Device;

import androidx.health.connect.client.impl.platform.records.IntDefMappingsKt;

/**
 * Converts the device type and recording method codes of the client records to and from the platform's.
 */
public final class RecordTypeConverter {
    public static int toDeviceType(int type) {
        return IntDefMappingsKt.getSDK_TO_PLATFORM_DEVICE_TYPE().getOrDefault(type, Device.DEVICE_TYPE_UNKNOWN);
    }

    public static int fromDeviceType(int type) {
        return IntDefMappingsKt.toSdkDevice(type);
    }

    public static int toRecordingMethod(int method) {
        return IntDefMappingsKt.toPlatformRecordingMethod(method);
    }

    public static int fromRecordingMethod(int method) {
        return IntDefMappingsKt.toSdkRecordingMethod(method);
    }
}
