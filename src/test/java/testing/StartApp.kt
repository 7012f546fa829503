package testing

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): opens the app from its launcher against the backend stand-in, as a new user
 * or, with -Dreturning, as a returning one; prints the texts of the first screen and saves it as a PNG.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("returning") != null) TestApp.knownUser() else TestApp.newDevice()
        var activity = TestApp.start()
        repeat(300) { TestApp.idle() }
        activity = TestApp.follow(activity)
        println("Screen: " + activity.javaClass.name)
        TestApp.texts(activity).forEach { println("  " + it) }
        val png = TestApp.screenshot(activity, File("target/start-screen.png").absoluteFile)
        println("Picture of the screen: $png")
    }
}
