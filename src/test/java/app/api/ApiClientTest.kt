/*
 * Runs the app's backend client against a local MockWebServer under Robolectric. Each routing test
 * queues one error response, calls getAppUser through ApiProvider, then reads which activity the
 * client started and which toast it showed. The stream test queues a server-sent event body and
 * collects what SseClient emits. The server's address is shared through a system property, so
 * every test class in one run serves on the same port.
 */
package app.api

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.ApiProvider
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend

/**
 * The backend calls against a server on this machine: error codes route the user, streams parse.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in
     * startServer and shut down in stopServer.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        // RetrofitClient builds Retrofit once per run, so every test class must use the same address.
        Backend.stop()
        // The first class to start picks a free port and publishes the URL. Later classes parse
        // the port back from it: a URL ending ":54321/" gives "54321/" after substringAfterLast,
        // and "54321" after trimEnd.
        val url = System.getProperty("snapcal.api.url")
        if (url == null) {
            server.start()
            System.setProperty("snapcal.api.url", server.url("/").toString())
        } else {
            server.start(url.substringAfterLast(":").trimEnd('/').toInt())
        }
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a live activity to route from, makes one blocking call, and checks that the error
     * response left no body. Returns the class of the next started activity, or null when nothing
     * was started.
     */
    private fun routeAfter(response: MockResponse): Class<*>? {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        server.enqueue(response)
        val result = runBlocking { ApiProvider.getApi().getAppUser() }
        assertNull(result.body())
        // Runs anything the call posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun unknownUserGoesToSignUp() {
        // Both a bare 422 and a 400 whose body carries code 1000 must send the user to sign-up.
        assertEquals(SignUpActivity::class.java, routeAfter(MockResponse().setResponseCode(422)))
        assertEquals(
            SignUpActivity::class.java,
            routeAfter(MockResponse().setResponseCode(400).setBody("""{"message":"who?","code":1000}"""))
        )
    }

    @Test
    fun paymentRequiredOpensTheStoreWithTheMessage() {
        val next = routeAfter(MockResponse().setResponseCode(402).setBody("""{"message":"Premium only"}"""))
        assertEquals(StoreActivity::class.java, next)
        assertEquals("Premium only", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun streamDeliversEachEventText() {
        // The first event's data holds a literal backslash and n, which the client must turn into
        // a newline. The second event keeps the space after "data:". Each blank line ends one
        // event.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "text/event-stream")
                .setBody("data:Drink\\nwater\n\ndata: and walk\n\n")
        )
        val texts = runBlocking { SseClient.FETCH_ADVICE.stream().toList() }
        assertEquals(listOf("Drink\nwater", " and walk"), texts)
        assertEquals("/v1/appusers/advice/stream", server.takeRequest().path)
    }
}
