/*
 * When an activity is current, shows the optional message as a toast and opens the store screen;
 * otherwise nothing happens.
 */
package app.api

import android.content.Intent

import app.media.showToastMessage
import app.util.AppServices

import com.lorbevio.snapcal.StoreActivity

import kotlinx.coroutines.CoroutineScope

internal class ShowStoreTask(private val message: String?) {

    suspend fun CoroutineScope.invokeShowStore() {

        val activity = AppServices.currentActivity
        if (activity != null) {
            message?.let { activity.showToastMessage(it) }
            activity.startActivity(Intent(activity, StoreActivity::class.java))
        }
    }

}
