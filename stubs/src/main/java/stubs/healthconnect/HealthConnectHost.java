package stubs.healthconnect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.AggregateResult;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthPermissions;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequest;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.InstantRecord;
import android.health.connect.datatypes.IntervalRecord;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.internal.datatypes.RecordInternal;
import android.health.connect.internal.datatypes.utils.RecordMapper;
import android.health.connect.internal.datatypes.utils.RecordTypePermissionCategoryMapper;

import androidx.health.connect.client.impl.platform.records.RecordConvertersKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Health Connect service of the device, which this machine lacks (under Robolectric no
 * "healthconnect" system service is published, so the served connect-client 1.1.0 reports the SDK unavailable).
 *
 * It stands behind the platform's android.health.connect.HealthConnectManager, the class connect-client calls on
 * API 34 and later, and answers that manager's calls the app makes: readRecords and aggregateGroupByPeriod. It is
 * bound there, in the tests, by a Robolectric shadow of HealthConnectManager that hands each call to this host
 * (src/test/java/testing/HealthConnect.kt). That seam was chosen because it changes no line of the app: the
 * repository, the permission screen and the settings helpers call HealthConnectClient.getSdkStatus/getOrCreate and
 * the client's own request and record converters exactly as on a device, and the permissions are the app's runtime
 * permissions that the client's permission contract asks for and its permission controller reads.
 *
 * The host keeps the records other apps wrote to it (write, as a run fills it), answers reads with a time range,
 * data-origin filter, order and page size, sums step counts per period, and refuses a read or an aggregate with a
 * security error when the app lacks the read permission of the record type.
 */
public final class HealthConnectHost {
    private final Context context;
    private final List<Record> records = new ArrayList<>();

    public HealthConnectHost(Context context) {
        this.context = context;
    }

    /** Keeps records as the app named by packageName wrote them: each gets an id and that app as its origin. */
    public synchronized void write(String packageName, androidx.health.connect.client.records.Record... written) {
        for (androidx.health.connect.client.records.Record record : written) {
            RecordInternal<?> internal = RecordConvertersKt.toPlatformRecord(record).toRecordInternal();
            internal.setUuid(UUID.randomUUID()).setPackageName(packageName).setLastModifiedTime(System.currentTimeMillis());
            records.add(internal.toExternalRecord());
        }
    }

    public synchronized <T extends Record> ReadRecordsResponse<T> readRecords(ReadRecordsRequest<T> request)
            throws HealthConnectException {
        ReadRecordsRequestUsingFilters<T> filters = (ReadRecordsRequestUsingFilters<T>) request;
        Class<T> type = request.getRecordType();
        checkReadPermission(RecordMapper.getInstance().getRecordType(type));
        List<T> found = new ArrayList<>();
        for (Record record : records) {
            if (type.isInstance(record) && inRange(record, filters.getTimeRangeFilter())
                    && fromOrigins(record, filters.getDataOrigins())) {
                found.add(type.cast(record));
            }
        }
        Comparator<T> byTime = Comparator.comparing(HealthConnectHost::time);
        found.sort(filters.isAscending() ? byTime : byTime.reversed());
        return new ReadRecordsResponse<>(found.subList(0, Math.min(found.size(), filters.getPageSize())), -1);
    }

    /** One group per period from the range's start; only step counts are summed (the app aggregates nothing else). */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<AggregateRecordsGroupedByPeriodResponse<T>> aggregateGroupByPeriod(
            AggregateRecordsRequest<T> request, Period period) throws HealthConnectException {
        LocalTimeRangeFilter range = (LocalTimeRangeFilter) request.getTimeRangeFilter();
        List<AggregateRecordsGroupedByPeriodResponse<T>> groups = new ArrayList<>();
        for (LocalDateTime start = range.getStartTime(); start.isBefore(range.getEndTime()); start = start.plus(period)) {
            LocalDateTime end = start.plus(period);
            Map<Integer, AggregateResult<?>> results = new HashMap<>();
            for (AggregationType<T> aggregation : request.getAggregationTypes()) {
                if (aggregation != (AggregationType<?>) StepsRecord.STEPS_COUNT_TOTAL) {
                    throw new HealthConnectException(HealthConnectException.ERROR_UNSUPPORTED_OPERATION);
                }
                checkReadPermission(RecordMapper.getInstance().getRecordType(StepsRecord.class));
                long total = 0;
                Set<String> origins = new LinkedHashSet<>();
                ZoneOffset offset = null;
                for (Record record : records) {
                    LocalDateTime time = LocalDateTime.ofInstant(time(record), zone(record));
                    if (record instanceof StepsRecord steps && !time.isBefore(start) && time.isBefore(end)
                            && fromOrigins(record, request.getDataOriginsFilters())) {
                        total += steps.getCount();
                        origins.add(record.getMetadata().getDataOrigin().getPackageName());
                        offset = zone(record);
                    }
                }
                if (!origins.isEmpty()) {
                    results.put(aggregation.getAggregationTypeIdentifier(),
                            new AggregateResult<>(total).setZoneOffset(offset).setDataOrigins(new ArrayList<>(origins)));
                }
            }
            groups.add(new AggregateRecordsGroupedByPeriodResponse<>(start, end, results));
        }
        return groups;
    }

    private void checkReadPermission(int recordType) throws HealthConnectException {
        String permission = HealthPermissions.getHealthReadPermission(
                RecordTypePermissionCategoryMapper.getHealthPermissionCategoryForRecordType(recordType));
        try {
            // The grants as the client's permission controller reads them: the app's requested-permission flags.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                if (info.requestedPermissions[i].equals(permission)
                        && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // an app that isn't installed holds no permission
        }
        throw new HealthConnectException(HealthConnectException.ERROR_SECURITY, "Caller lacks " + permission);
    }

    private static boolean inRange(Record record, TimeRangeFilter filter) {
        if (filter instanceof LocalTimeRangeFilter local) {
            LocalDateTime time = LocalDateTime.ofInstant(time(record), zone(record));
            return (local.getStartTime() == null || !time.isBefore(local.getStartTime()))
                    && (local.getEndTime() == null || time.isBefore(local.getEndTime()));
        }
        TimeInstantRangeFilter instants = (TimeInstantRangeFilter) filter;
        Instant time = time(record);
        return (instants.getStartTime() == null || !time.isBefore(instants.getStartTime()))
                && (instants.getEndTime() == null || time.isBefore(instants.getEndTime()));
    }

    private static boolean fromOrigins(Record record, Set<DataOrigin> origins) {
        return origins.isEmpty() || origins.contains(record.getMetadata().getDataOrigin());
    }

    private static Instant time(Record record) {
        return record instanceof InstantRecord instant ? instant.getTime() : ((IntervalRecord) record).getStartTime();
    }

    private static ZoneOffset zone(Record record) {
        return record instanceof InstantRecord instant ? instant.getZoneOffset() : ((IntervalRecord) record).getStartZoneOffset();
    }
}
