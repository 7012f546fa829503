/*
 * Converts record metadata between the androidx Health Connect client classes and the platform
 * android.health.connect classes, in both directions. toMetadata builds platform Metadata by
 * calling toDevice when a device is present and toDataOrigin for the origin, then copies id,
 * client record id and version, the last-modified time and a converted recording method.
 * toRecordInfo runs the reverse path through toAppInfo and toDeviceInfo. Each method checks its
 * receiver for null first and obtains builders from the builder factories, and the int codes for
 * device type and recording method pass through RecordTypeConverter both ways.
 */
package app.health.mapping;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps shared exchange DTOs to/from Android Health Connect SDK objects.
 */
public abstract class RecordMapper {

    /**
     * Maps a DataOriginDto to a Health Connect DataOrigin instance.
     */
    public static final DataOrigin toDataOrigin(androidx.health.connect.client.records.metadata.DataOrigin $this$toDataOrigin) {
        DataOrigin origin;
        // Throws at once for a null receiver, naming it "<this>" in the message.
        Intrinsics.checkNotNullParameter($this$toDataOrigin, "<this>");
        DataOrigin.Builder builder = DataOriginBuilderFactory.createDataOriginBuilder();
        // Only the package name is copied; everything else on the builder stays at its defaults.
        builder.setPackageName($this$toDataOrigin.getPackageName());
        origin = builder.build();
        // Throws if build() ever returns null, so null never escapes as a non-null result.
        Intrinsics.checkNotNullExpressionValue(origin, "build(...)");
        return origin;
    }

    /**
     * Maps a DeviceDto to a Health Connect Device instance.
     */
    public static final Device toDevice(androidx.health.connect.client.records.metadata.Device $this$toDevice) {
        Device device;
        Intrinsics.checkNotNullParameter($this$toDevice, "<this>");
        Device.Builder builder = DeviceBuilderFactory.createDeviceBuilder();
        String manufacturer = $this$toDevice.getManufacturer();
        // Manufacturer and model are set only when present, so a null leaves the builder's default
        // in place rather than reaching the setter.
        if (manufacturer != null) {
            builder.setManufacturer(manufacturer);
        }
        String model = $this$toDevice.getModel();
        if (model != null) {
            builder.setModel(model);
        }
        // The try covers conversion, setType and build, so an IllegalArgumentException from any of
        // them leads to the retry below; a second failure there is not caught.
        try {
            int deviceType = RecordTypeConverter.toDeviceType($this$toDevice.getType());
            builder.setType(deviceType);
            device = builder.build();
        } catch (IllegalArgumentException e) {
            // An unsupported device type falls back to type 0.
            builder.setType(RecordTypeConverter.toDeviceType(0));
            device = builder.build();
        }
        Intrinsics.checkNotNull(device);
        return device;
    }

    /**
     * Maps a RecordMetadataDto to a Health Connect Metadata instance.
     */
    public static final Metadata toMetadata(androidx.health.connect.client.records.metadata.Metadata $this$toMetadata) {
        Device device;
        Metadata metadata;
        Intrinsics.checkNotNullParameter($this$toMetadata, "<this>");
        Metadata.Builder builder = MetadataBuilderFactory.createMetadataBuilder();
        androidx.health.connect.client.records.metadata.Device deviceDto = $this$toMetadata.getDevice();
        // A missing client device leaves the platform builder's device unset instead of mapping an
        // empty one.
        if (deviceDto != null) {
            Device DeviceToDevice = toDevice(deviceDto);
            device = DeviceToDevice;
        } else {
            device = null;
        }
        if (device != null) {
            builder.setDevice(device);
        }
        MetadataLastModifiedTimeSetter.applyLastModifiedTime(builder, $this$toMetadata.getLastModifiedTime());
        // The id is copied as given and read back by toRecordInfo through getId.
        builder.setId($this$toMetadata.getId());
        DataOrigin DataOriginToDataOrigin = toDataOrigin($this$toMetadata.getDataOrigin());
        builder.setDataOrigin(DataOriginToDataOrigin);
        builder.setClientRecordId($this$toMetadata.getClientRecordId());
        builder.setClientRecordVersion($this$toMetadata.getClientRecordVersion());
        // The client recording method is translated to the platform int here; toRecordInfo applies
        // fromRecordingMethod for the opposite direction.
        int recordingMethod = RecordTypeConverter.toRecordingMethod($this$toMetadata.getRecordingMethod());
        builder.setRecordingMethod(recordingMethod);
        metadata = builder.build();
        Intrinsics.checkNotNullExpressionValue(metadata, "build(...)");
        return metadata;
    }

    /**
     * Maps a Health Connect DataOrigin to a DataOriginDto DTO.
     */
    public static final androidx.health.connect.client.records.metadata.DataOrigin toAppInfo(DataOrigin $this$toAppInfo) {
        Intrinsics.checkNotNullParameter($this$toAppInfo, "<this>");
        String packageName = $this$toAppInfo.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // The client DataOrigin is built from the package name alone, after checking it is
        // non-null.
        return new androidx.health.connect.client.records.metadata.DataOrigin(packageName);
    }

    /**
     * Maps a Health Connect Device to a DeviceDto DTO, or null for an empty device.
     */
    public static final androidx.health.connect.client.records.metadata.Device toDeviceInfo(Device $this$toDeviceInfo) {
        Device defaultDevice;
        Intrinsics.checkNotNullParameter($this$toDeviceInfo, "<this>");
        // A builder with nothing set gives the reference value for an empty device.
        defaultDevice = DeviceBuilderFactory.createDeviceBuilder().build();
        // Equality goes through Device.equals; a device equal to that unset one maps to null,
        // which toRecordInfo passes on as no device.
        boolean isDefault = Intrinsics.areEqual($this$toDeviceInfo, defaultDevice);
        if (isDefault) {
            return null;
        }
        String component3 = $this$toDeviceInfo.getManufacturer();
        String component4 = $this$toDeviceInfo.getModel();
        int component5 = RecordTypeConverter.fromDeviceType($this$toDeviceInfo.getType());
        // The client Device constructor takes type first, then manufacturer and model, unlike the
        // order in which they are read above.
        return new androidx.health.connect.client.records.metadata.Device(component5, component3, component4);
    }

    /**
     * Maps a Health Connect Metadata to a RecordMetadataDto DTO.
     */
    public static final androidx.health.connect.client.records.metadata.Metadata toRecordInfo(Metadata $this$toRecordInfo) {
        Intrinsics.checkNotNullParameter($this$toRecordInfo, "<this>");
        String component1 = $this$toRecordInfo.getId();
        Intrinsics.checkNotNullExpressionValue(component1, "getId(...)");
        DataOrigin component2 = $this$toRecordInfo.getDataOrigin();
        Intrinsics.checkNotNullExpressionValue(component2, "getDataOrigin(...)");
        androidx.health.connect.client.records.metadata.DataOrigin DataOriginToAppInfo = toAppInfo(component2);
        // Last-modified time comes from a helper and is then required to be non-null.
        Instant componentA = MetadataLastModifiedTimeExtractor.extractLastModifiedTime($this$toRecordInfo);
        Intrinsics.checkNotNullExpressionValue(componentA, "getLastModifiedTime(...)");
        String component4 = $this$toRecordInfo.getClientRecordId();
        long component5 = $this$toRecordInfo.getClientRecordVersion();
        int component6 = RecordTypeConverter.fromRecordingMethod($this$toRecordInfo.getRecordingMethod());
        Device component7 = $this$toRecordInfo.getDevice();
        // getDevice must be non-null here; toDeviceInfo then decides whether it counts as absent.
        Intrinsics.checkNotNullExpressionValue(component7, "getDevice(...)");
        androidx.health.connect.client.records.metadata.Device DeviceToDeviceInfo = toDeviceInfo(component7);
        // The client Metadata constructor takes recording method first, then id, origin,
        // last-modified time, client record id, client version and device; the locals' component
        // numbers do not follow this order.
        return new androidx.health.connect.client.records.metadata.Metadata(component6, component1, DataOriginToAppInfo, componentA, component4, component5, DeviceToDeviceInfo);
    }
}
