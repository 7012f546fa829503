/*
 * Tests that data written into a Health Connect host reaches the server only as far as the granted
 * permissions allow. Each test gets a fresh host from HealthConnect.install, writes records under
 * a source package name, and grants permissions with HealthConnect.grant before TestApp.start runs
 * the app's sync. Results are read from Backend.server, from PreferencesStore's last synced date
 * and from toasts and dialogs. Answers to the permission request are given with
 * HealthConnect.answer.
 */
package com.lorbevio.snapcal.home.healthconnect

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import app.res.ResourceIds
import app.util.PreferencesStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorbevio.snapcal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.healthconnect.HealthConnectHost
import testing.Backend
import testing.HealthConnect
import testing.TestApp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Runs with the HealthConnect shadow so the app's client reads from and writes to the installed
 * host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HealthConnect::class])
class HealthConnectTest {
    private val today = LocalDate.now()
    private lateinit var host: HealthConnectHost

    @Before
    fun installHost() {
        // A new host for each test, so records written by one test never reach another.
        host = HealthConnect.install()
    }

    private fun steps(date: LocalDate, count: Long): StepsRecord {
        // At the day's first minute: a later hour of today may still be in the future, which Health Connect refuses.
        val start = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // A one-minute record with no zone offsets.
        return StepsRecord(start, null, start.plusSeconds(60), null, count, Metadata.manualEntry())
    }

    @Test
    fun stepsOfSeveralDaysAreUploadedAndASecondStartSendsOnlyFromTheLastSyncedDay() {
        // useStepCalories is set on the known user before start.
        TestApp.knownUser().useStepCalories = true
        host.write("com.example.fit", steps(today.minusDays(6), 4000), steps(today.minusDays(1), 6000), steps(today, 2500))
        HealthConnect.grant("android.permission.health.READ_STEPS")

        TestApp.start()
        // A non-empty last synced date in the preferences marks the end of the first sync.
        TestApp.waitUntil { PreferencesStore.getString("health.connect.steps.last.synced.date", "").isNotEmpty() }
        val server = Backend.server
        // 6, 1 and 0 days back map to 4000, 6000 and 2500 steps.
        assertEquals(listOf(4000, 6000, 2500), listOf(6L, 1L, 0L).map { server.day(TestApp.uid, today.minusDays(it)).step.count })

        // More steps yesterday and six days ago: the second start reads back only two days from the last synced day.
        host.write("com.example.fit", steps(today.minusDays(6), 1000), steps(today.minusDays(1), 500))
        val main = TestApp.start()
        // Yesterday becomes 6000 + 500 = 6500, while six days back stays at 4000 because the added
        // 1000 lies outside the days read again.
        TestApp.waitUntil { server.day(TestApp.uid, today.minusDays(1)).step.count == 6500 }
        assertEquals(4000, server.day(TestApp.uid, today.minusDays(6)).step.count)
        // The second start's home screen shows today's 2,500 steps with their calorie figure.
        TestApp.waitUntil { "2,500 steps ≈ 100 kcal" in TestApp.texts(main) }
    }

    @Test
    fun aNewWeightInTheHostPatchesTheProfileInTheUsersUnits() {
        // An imperial user, so the new weight must come back in pounds.
        TestApp.knownUser().apply { imperialUnit = true; weight = "154.3lb"; height = "5'9\"" }
        host.write("com.example.scale", WeightRecord(Instant.now().minusSeconds(3600), null, Mass.kilograms(72.0), Metadata.manualEntry()))
        HealthConnect.grant(
            "android.permission.health.READ_WEIGHT", "android.permission.health.READ_HEIGHT",
            "android.permission.health.WRITE_WEIGHT", "android.permission.health.WRITE_HEIGHT",
        )

        TestApp.start()
        // 72 kg × 2.20462 = 158.73, stored as "158.7lb".
        TestApp.waitUntil { Backend.server.user(TestApp.uid).weight == "158.7lb" }
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Weight and height updated from Health Connect." }
    }

    @Test
    fun withPermissionsRefusedNothingIsReadAndTheThirdRefusalPointsToTheSettings() {
        TestApp.knownUser()
        host.write("com.example.fit", steps(today, 2500))
        host.write("com.example.scale", WeightRecord(Instant.now().minusSeconds(3600), null, Mass.kilograms(72.0), Metadata.manualEntry()))
        // No permission is granted here, so the start reads nothing from the host.
        val main = TestApp.start()
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.settings
        TestApp.idle()
        main.findViewById<View>(R.id.rowHealthConnect).performClick()
        val screen = TestApp.next()
        val button = screen.findViewById<Button>(ResourceIds.singleButton)
        // The screen's single button asks for permissions once it has checked what is missing.
        TestApp.waitUntil { button.text == "Grant permissions" }

        val before = ShadowDialog.getLatestDialog()
        repeat(2) { refuse(screen, button) }
        // Two refusals raise no new dialog; the third brings the one that sends the user to the
        // settings.
        assertSame(before, ShadowDialog.getLatestDialog())
        refuse(screen, button)
        assertTrue("Permission needed" in TestApp.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val settingsDialog = ShadowDialog.getLatestDialog()
        assertFalse(screen.isFinishing)
        // Nothing was read: no steps for today and the profile keeps its "70.0kg".
        assertEquals(0, Backend.server.day(TestApp.uid, today).step.count)
        assertEquals("70.0kg", Backend.server.user(TestApp.uid).weight)

        // Steps granted meanwhile in Health Connect's settings: the dialog asks only the rest, and granting them is no refusal.
        HealthConnect.grant("android.permission.health.READ_STEPS")
        button.performClick()
        TestApp.idle()
        HealthConnect.answer(screen, granted = true)
        // Granting what was asked closes the screen without another settings dialog.
        assertTrue(screen.isFinishing)
        assertSame(settingsDialog, ShadowDialog.getLatestDialog())
        // Granted what the screen asks, the next start takes the new weight.
        shadowOf(screen.application).clearNextStartedActivities() // the permission dialogs
        TestApp.start()
        // The metric user gets the host's 72 kg as "72.0kg".
        TestApp.waitUntil { Backend.server.user(TestApp.uid).weight == "72.0kg" }
    }

    private fun refuse(screen: Activity, button: Button) {
        button.performClick()
        // Lets the click start the permission request before it is answered.
        TestApp.idle()
        HealthConnect.answer(screen, granted = false)
    }
}
