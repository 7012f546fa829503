/*
 * Finishes the current activity, if there is one, and starts the sign-up screen from it; without
 * one nothing happens.
 */
package app.api

import android.content.Intent

import app.util.AppServices

import com.lorbevio.snapcal.signup.SignUpActivity

import kotlinx.coroutines.CoroutineScope

internal class SignUpOpenTask {

    suspend fun CoroutineScope.invokeSignUp() {

        val activity = AppServices.currentActivity
        if (activity != null) {
            activity.finish()
            activity.startActivity(Intent(activity, SignUpActivity::class.java))
        }
    }
}
