package testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.health.connect.AggregateRecordsGroupedByPeriodResponse
import android.health.connect.AggregateRecordsRequest
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.ReadRecordsRequest
import android.health.connect.ReadRecordsResponse
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.datatypes.Record
import android.os.OutcomeReceiver
import android.os.Process
import android.os.ext.SdkExtensions
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import stubs.healthconnect.HealthConnectHost
import java.time.Period
import java.util.concurrent.Executor

/**
 * Binds the Health Connect host stand-in (stubs.healthconnect.HealthConnectHost) behind the platform's
 * HealthConnectManager: use @Config(shadows = [HealthConnect::class]) and call [install] before the app starts.
 */
@Implements(HealthConnectManager::class, minSdk = 34)
class HealthConnect {
    @Implementation
    fun <T : Record> readRecords(
        request: ReadRecordsRequest<T>, executor: Executor,
        receiver: OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException>,
    ) = answer(executor, receiver) { host.readRecords(request) }

    @Implementation
    fun <T> aggregateGroupByPeriod(
        request: AggregateRecordsRequest<T>, period: Period, executor: Executor,
        receiver: OutcomeReceiver<List<AggregateRecordsGroupedByPeriodResponse<T>>, HealthConnectException>,
    ) = answer(executor, receiver) { host.aggregateGroupByPeriod(request, period) }

    private fun <R> answer(executor: Executor, receiver: OutcomeReceiver<R, HealthConnectException>, call: () -> R) =
        executor.execute {
            try {
                receiver.onResult(call())
            } catch (e: HealthConnectException) {
                receiver.onError(e)
            }
        }

    companion object {
        lateinit var host: HealthConnectHost

        /** Publishes the "healthconnect" system service for this test and returns its empty host. */
        fun install(): HealthConnectHost {
            // An Android 15 device's Health Connect module level (Robolectric's properties leave it at 0), at which
            // the client reads the data origins of aggregates.
            ReflectionHelpers.setStaticField(SdkExtensions::class.java, "U_EXTENSION_INT", 13)
            ShadowServiceManager.addBinderService(
                Context.HEALTHCONNECT_SERVICE, IHealthConnectService::class.java,
                ReflectionHelpers.createDeepProxy(IHealthConnectService::class.java),
            )
            host = HealthConnectHost(RuntimeEnvironment.getApplication())
            return host
        }

        /** Grants the app Health Connect permissions, as the device's permission screen does. */
        fun grant(vararg permissions: String) {
            val app = RuntimeEnvironment.getApplication()
            permissions.forEach { app.packageManager.grantRuntimePermission(app.packageName, it, Process.myUserHandle()) }
        }

        /** Answers the permission dialog [activity] opened last, as the user does: all granted, or all refused. */
        fun answer(activity: Activity, granted: Boolean) {
            val dialog = shadowOf(activity).nextStartedActivityForResult.intent
            val names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            if (granted) grant(*names)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
        }
    }
}
