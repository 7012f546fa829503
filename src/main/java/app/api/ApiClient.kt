/*
 * Builds the app's OkHttp client and turns failed HTTP responses into UI actions. createClient
 * chains a fallback, a header and an error interceptor, and adds body logging in debuggable
 * builds. ErrorInterceptor checks the status code, peeks at the body without consuming it, and
 * launches a main-thread coroutine that shows a dialog or toast, or opens sign-up, the store
 * screen or the app's store page on the activity AppServices reports as current. The response is
 * always returned unchanged, so callers still see the error. parseErrorMessage extracts a trimmed
 * message for the 402 case.
 */
package app.api

import android.content.Intent
import android.net.Uri
import app.media.showErrorDialog
import app.media.showToastMessage
import app.res.R
import app.util.AppServices
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.http.ErrorDto
import com.lorbevio.snapcal.signup.SignUpActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

public object ApiClient {
    /**
     * A single Gson instance is shared by ErrorInterceptor and parseErrorMessage to decode
     * ErrorDto bodies.
     */
    val gson: Gson = Gson()

    /**
     * Each call builds a new client. Interceptors run in the order they are added, so
     * ErrorInterceptor sees a response before HeaderInterceptor and NetworkFallbackInterceptor do.
     */
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(NetworkFallbackInterceptor())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ErrorInterceptor())

        // Logging is added last, so it is the innermost interceptor and sees the request after the
        // other three have handled it.
        if (AppServices.isDebuggable()) {
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            builder.addInterceptor(logging)
        }

        return builder.build()
    }
    /**
     * Reacts to error statuses after the call completes. Exceptions thrown by proceed pass through
     * untouched.
     */
    class ErrorInterceptor() : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)

            if (!response.isSuccessful) {
                when (response.code) {
                    400,403,404,405 -> {
                        // peekBody copies at most 4096 bytes and leaves the real body readable for
                        // the caller. A longer body is cut off, may then fail to parse, and falls
                        // into the catch below.
                        val body = response.peekBody(4096).string()
                        // UI work must run on the main thread, so it goes into a fresh coroutine
                        // there. The interceptor does not wait for it and returns at once.
                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                val errorResponse = try {
                                    gson.fromJson(body, ErrorDto::class.java)
                                } catch (e: Exception) {
                                    ErrorDto(AppServices.application.getString(R.string.internal_server_error))
                                }
                                // An ErrorDto code of 1000 sends the user to sign-up instead of
                                // showing a dialog. The activity is finished first and still used
                                // to start the new screen.
                                if(errorResponse?.code == 1000) {
                                    AppServices.currentActivity?.let {
                                        it.finish()
                                        it.startActivity(
                                            Intent(
                                                it,
                                                SignUpActivity::class.java
                                            )
                                        )
                                    }
                                }
                                else{
                                    // A null ErrorDto, which Gson returns for an empty body, or a
                                    // null message shows nothing.
                                    errorResponse?.message?.let {
                                        AppServices.currentActivity.showErrorDialog(message = it)
                                    }
                                }
                            }
                        }

                    }
                    // The body is not read here; every 422 replaces the current screen with
                    // sign-up.
                    422 -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                AppServices.currentActivity?.let {
                                    it.finish()
                                    it.startActivity(Intent(it,
                                            SignUpActivity::class.java
                                        ))
                                }
                            }
                        }

                    }

                    401 -> {
                        val body = response.peekBody(4096).string()
                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                // runCatching makes an unparsable body fall back to the
                                // session_expired string.
                                val errorResponse = runCatching {
                                    gson.fromJson(body, ErrorDto::class.java)
                                }.getOrNull()
                                // The dismiss callback reads currentActivity again when it runs
                                // and closes the whole task through finishAffinity.
                                AppServices.currentActivity.showErrorDialog(message = errorResponse?.message ?: AppServices.application.getString(R.string.session_expired)) {
                                    AppServices.currentActivity?.finishAffinity()
                                }
                            }
                        }

                    }
                    402 -> {
// 402 = payment required
                        val message = parseErrorMessage(response)

                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                AppServices.currentActivity?.let { activity ->
                                    message?.let {
                                        // The toast appears only when a message was parsed; the
                                        // store screen opens either way.
                                        activity.showToastMessage(message)
                                    }
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            StoreActivity::class.java
                                        )
                                    )
                                }
                            }
                        }

                    }
                    426 -> {
                        // Ask the user to update the app from its store page
                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                // The arguments are title, description and button text. The
                                // callback opens the store details page for the current activity's
                                // package name.
                                AppServices.currentActivity.showErrorDialog(AppServices.application.getString(        R.string.new_version),
                                    AppServices.application.getString(        R.string.new_version_desc),
                                    AppServices.application.getString(        R.string.new_version_okay)) {
                                        AppServices.currentActivity?.let {
                                            it.startActivity(
                                                Intent(Intent.ACTION_VIEW).setData(
                                                    Uri.parse(
                                                        "market://details?id=${AppServices.currentActivity?.packageName}"
                                                    )
                                                )
                                            )
                                        }
                                    }
                            }
                        }
                    }
                    // All four server-error codes share one generic dialog. Any other unsuccessful
                    // code matches no branch and shows nothing.
                    503,504,502,500 -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            supervisorScope {
                                AppServices.currentActivity.showErrorDialog(
                                    message = AppServices.application.getString(R.string.internal_server_error))
                            }
                        }
                    }
                }

            }
            return response
        }
    }

    /**
     * A failed read gives an empty string, and a blank body returns null. Parse errors, a missing
     * message or a blank message also return null. Otherwise the message is trimmed, so "  Limit
     * reached " becomes "Limit reached".
     */
    private fun parseErrorMessage(response: Response): String? {
        val errorBody = runCatching {
            response.peekBody(4096).string()
        }.getOrDefault("")

        if (errorBody.isBlank()) return null

        return runCatching {
            gson.fromJson(errorBody, ErrorDto::class.java)
                ?.message
                ?.takeIf { it.isNotBlank() }
                ?.trim()
        }.getOrNull()
    }

}
