/*
 * Runs the blocking connect-and-read work on the IO dispatcher, then keeps the producer suspended
 * until its channel closes.
 */
package app.api

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

internal class StreamSessionTask(
    private val params: Map<String, Any?>?,
    private val client: SseClient,
    private val body: String?
) {

    suspend fun CoroutineScope.invokeStream(
        channel: ProducerScope<String?>,
    ) {
        val connection = withContext(Dispatchers.IO) {
            with(ConnectStreamTask(params, client, body, channel)) { invokeConnect() }
        }
        // Suspends until the channel is closed or its collector cancels, then disconnects; not
        // reached if invokeConnect throws.
        channel.awaitClose { connection.disconnectConnection() }
    }

    companion object {

        private fun HttpURLConnection.disconnectConnection() {
            disconnect()
        }
    }
}
