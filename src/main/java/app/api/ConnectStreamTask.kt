/*
 * Opens an HTTP request to an event-stream endpoint, sends the optional body, and forwards each
 * non-blank parsed message into the producer channel. The URL joins the configured base URL, the
 * client's path and the params as a query string. A 402 response starts a store check and a 422
 * response starts a sign-up check on the main thread before an exception is thrown; any other
 * non-200 code only throws. On 200, lines are read until the stream ends or the scope is
 * cancelled, then the parser's leftover content is sent and the channel closed.
 */
package app.api

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.TimeZone

import app.media.getVersionCode
import app.media.nullIfBlank
import app.util.AppServices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ConnectStreamTask(
    private val params: Map<String, Any?>?,
    private val client: SseClient,
    private val body: String?,
    private val channel: ProducerScope<String?>
) {

    suspend fun CoroutineScope.invokeConnect(): HttpURLConnection {
        // Each entry becomes key=value via toString, joined by "&" without URL encoding; e.g.
        // {a=1, b=null} gives "a=1&b=null", and null params give no query at all.
        val queryString = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }

        val url = URL("${ApiConfig.instance.baseUrl()}${client.buildPath()}${queryString?.let { "?$it" } ?: ""}")
        val conn = url.openConnection() as HttpURLConnection
        conn.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag())
        conn.setRequestProperty("Accept", "text/event-stream")
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        conn.setRequestProperty("user-agent", "SnapCal-SSE")
        conn.setRequestProperty("X-USER-UID", AppServices.getOrCreateUid())
        conn.setRequestProperty("X-USER-VERSION", AppServices.application.getVersionCode().toString())
        conn.setRequestProperty("X-USER-OS", "aos")
        conn.setRequestProperty("X-USER-TIMEZONE", TimeZone.getDefault().id)
        conn.requestMethod = client.method().name
        conn.doInput = true
        conn.doOutput = true
        conn.connectTimeout = 10_000
        conn.readTimeout = 60_000

        // Obtaining the output stream connects implicitly, so the body is written before the
        // response is requested.
        val outputStream = OutputStreamWriter(conn.outputStream)
        body?.let { outputStream.write(it) }
        outputStream.flush()

        conn.connect()
        try {
        // Reading responseCode waits for the server's status line.
        if (conn.responseCode != 200) {
            when (conn.responseCode) {
                402 -> {
                    val message = ErrorMessageReader.readErrorMessage(conn)
                    // A fresh Main scope is not a child of this coroutine, so the launched check
                    // outlives the exception thrown below.
                    CoroutineScope(Dispatchers.Main).launch {
                        with(StoreCheckTask(message)) { invokeStoreCheck() }
                    }
                }

                422 -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        with(SignUpCheckTask()) { invokeSignUpCheck() }
                    }
                }

                else -> {}
            }
            throw Exception("HTTP error code: ${conn.responseCode}")
        }
        val inputStream = conn.inputStream
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
        val parser = ServerSentEventParser()
        // Cancellation is only noticed between lines, since readLine blocks for up to the
        // 60-second read timeout.
        while (isActive) {
            val line = reader.readLine() ?: break
            // The parser yields a message only when an event is complete; blank ones are dropped.
            parser.parseLine(line)?.let { rawMessage ->
                    nullIfBlank(rawMessage)?.let { channel.send(it) }
            }
        }
        // Sent without the blank filter, so it may be empty or null.
        channel.send(parser.getBuffered())
        } finally {
            conn.disconnect()
        }
        // Reached only when no exception was thrown.
        channel.close()
        return conn
    }

}
