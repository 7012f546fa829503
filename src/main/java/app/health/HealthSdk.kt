package app.health

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * Whether Health Connect can be used on this device: the status the Health Connect client reports
 * (1 = unavailable, 2 = the provider needs an update, 3 = available).
 */
object HealthSdk {
    fun getSdkStatus(context: Context): Int = HealthConnectClient.getSdkStatus(context)
}
