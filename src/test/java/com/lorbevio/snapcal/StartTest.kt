package com.lorbevio.snapcal

import android.content.Intent
import com.lorbevio.snapcal.signup.SignUpActivity
import app.util.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.TestApp

/** The launcher routes each kind of user to the screen that is theirs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun newUserLandsOnSignUp() {
        TestApp.newDevice()
        assertEquals(SignUpActivity::class.java, TestApp.start().javaClass)
    }

    @Test
    fun knownUserLandsOnMain() {
        TestApp.knownUser()
        assertEquals(MainActivity::class.java, TestApp.start().javaClass)
    }

    @Test
    fun uidTheBackendDoesNotKnowLandsOnSignUp() {
        TestApp.newDevice()
        PreferencesStore.putString("uid", "never-signed-up")
        assertEquals(SignUpActivity::class.java, TestApp.start().javaClass)
    }

    @Test
    fun knownUserWithoutBackendIsNotLeftOnABlankLauncher() {
        TestApp.knownUser()
        Backend.stop() // nothing answers on the api port now
        val app = RuntimeEnvironment.getApplication()
        val launcher = TestApp.launch(Intent(app, StartActivity::class.java))
        // No screen to open: the launcher closes rather than stay blank.
        TestApp.waitUntil(10_000) { launcher.isFinishing }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
