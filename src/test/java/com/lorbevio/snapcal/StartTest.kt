package com.lorbevio.snapcal

import com.lorbevio.snapcal.signup.SignUpActivity
import app.util.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
