package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The server-sent-event streams of the backend. Each is a POST to its path under the base URL
 * (HttpURLConnection sends a request with a body as POST); the query is built from parameters and
 * the optional JSON body is sent as is. Each item of the flow is one event's text.
 */
enum class SseClient(private val path: String, private val httpMethod: HttpMethod) {
    ANALYSE_DAILY_REPORT("v1/analysisreport/stream", HttpMethod.POST),
    FEED_DESCRIPTION("v1/dailyfoodlog/feed/description/stream", HttpMethod.POST),
    FEED_RECIPE("v1/dailyfoodlog/feed/recipe/stream", HttpMethod.POST),
    FETCH_ADVICE("v1/appusers/advice/stream", HttpMethod.POST);

    fun buildPath(): String = path

    fun method(): HttpMethod = httpMethod

    fun stream(parameters: Map<String, Any?>? = null, body: String? = null): Flow<String> =
        callbackFlow<String?> {
            with(StreamSessionTask(parameters, this@SseClient, body)) { invokeStream(this@callbackFlow) }
        }.filterNotNull()
}
