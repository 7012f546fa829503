/*
 * Turns I/O failures thrown by the rest of the OkHttp chain into synthetic responses, so the
 * caller gets a response instead of an exception. `intercept` forwards the request and catches a
 * fixed set of network, TLS and protocol exceptions. For each of them, debuggable builds also show
 * an error dialog on the main thread with the exception name. All of these return the localized
 * connection-error text. `FileNotFoundException` shows a toast in every build and returns the
 * file-not-found text. Any other exception passes through to the caller.
 */
package app.api

import app.media.showErrorDialog
import app.media.showToast
import app.res.StringRes
import app.util.AppServices
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NetworkFallbackInterceptor : Interceptor {

    // Builds a synthetic response carrying the message instead of letting the call fail.
    private fun buildErrorResponse(request: Request, message: String): Response {
        // The code is 0, which lies outside 200–299, so `isSuccessful` is false for callers. The
        // same text goes into both the body and the status message, so either one can be read.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(0)
            .body(message.toResponseBody())
            .message(message)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // The catch clauses are checked in order, so a subclass must come before its parent or
            // its own branch never runs.
            chain.proceed(chain.request())
        } catch (e: SocketTimeoutException) {
           // The launched coroutine is not awaited: the synthetic response is returned at once,
           // and the dialog appears later on the main thread.
           if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        // The current activity is read when the coroutine runs on the main thread,
                        // not when the exception was thrown. If it is null, no dialog is shown.
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : SocketTimeoutException ${e.message}")
                        }
                    }
                }
            }
            // The text is taken from the application context, so it does not depend on an activity
            // being present.
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: UnknownHostException) {
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : UnknownHostException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: ConnectException) {
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : ConnectException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: SSLHandshakeException) {
            // `SSLHandshakeException` extends `SSLException`. This branch must stay above the
            // general SSL one or handshake failures would get the generic debug label.
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : SSLHandshakeException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: SocketException) {

            // `ConnectException` is a `SocketException` subclass and is already caught above. This
            // branch gets the remaining socket errors, such as resets.
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : SocketException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: SSLException) {
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : SSLException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: ProtocolException) {
            if (AppServices.isDebuggable()) {
                CoroutineScope(Dispatchers.Main).launch() {
                    coroutineScope {
                        val activity = AppServices.currentActivity
                        if (activity != null) {
                            activity.showErrorDialog(message = "Debug : ProtocolException ${e.message}")
                        }
                    }
                }
            }
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.connectionError))

        } catch (e: FileNotFoundException) {

            // This branch has no debuggable check, so the toast appears in release builds too. It
            // is skipped when no activity is current.
            CoroutineScope(Dispatchers.Main).launch() {
                coroutineScope {
                    AppServices.currentActivity?.let {
                        it.showToast(message = StringRes.fileNotFound)
                    }

                }
            }

            // This is the only branch whose response text differs from the connection-error
            // message.
            buildErrorResponse(chain.request(), AppServices.application.getString(StringRes.fileNotFound))

        }
    }
}
