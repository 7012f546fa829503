/*
 * Starts the app as a known user against the test backend and checks what the main screen does
 * around its tabs. It covers the goal-weight congratulation (shown once, and shown again after
 * returning from settings), the labels that open the model page and the store, and a shortcut that
 * resets the tab to home. Dialog texts are gathered from every showing dialog, so a second dialog
 * with the same message shows up as a count of two.
 */
package com.lorbevio.snapcal

import android.content.pm.ShortcutManager
import android.os.Bundle
import android.view.View
import app.binding.NumberPickerDialogBinding
import app.iconpicker.SettingsFragment
import com.lorbevio.snapcal.settings.PersonalizationSettingsActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import testing.Backend
import testing.TestApp
import java.time.LocalDate

/** The main screen's own jobs around its tabs, from the start as a returning user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Only dialogs still showing count; their texts are flattened into one list.
     */
    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { TestApp.texts(it.window!!.decorView) }

    @Test
    fun aUserAtTheGoalWeightIsCongratulatedOnce() {
        TestApp.knownUser()
        Backend.server.addWeight(TestApp.uid, LocalDate.now(), 64.5) // the goal is 65 kg, to lose
        TestApp.start()

        TestApp.waitUntil { "You have reached your goal weight!" in shownDialogTexts() }
        // Gives any repeated trigger time to show a second dialog before the count.
        TestApp.idle(200)
        assertEquals(1, shownDialogTexts().count { it == "You have reached your goal weight!" })
    }

    @Test
    fun theGoalReachedInSettingsIsCongratulatedBackOnTheMainScreen() {
        TestApp.knownUser() // 70 kg, the goal 65 kg, to lose
        val main = TestApp.start() as MainActivity
        main.binding.bottomNav.selectedItemId = R.id.settings
        (main.supportFragmentManager.findFragmentByTag("settings") as SettingsFragment).requireBinding().rowPersonalization.performClick()
        val personalization = TestApp.next() as PersonalizationSettingsActivity
        // The main screen goes to the background, as it does under the screen it opened.
        val background = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(main), "controller")
        background.pause().stop().saveInstanceState(Bundle())
        personalization.binding.tagsRow.performClick()
        val physical = TestApp.next() as FragmentSkeletonActivity
        // A function rather than a value: the page's fragment may not exist yet, and each call
        // binds whichever view it has now.
        val page = { NumberPickerDialogBinding.bind(physical.supportFragmentManager.fragments.first().requireView()) }
        // Waits until the page has loaded its values, the first picker showing 175, before
        // changing any.
        TestApp.waitUntil { page().picker1.value == 175 }
        page().run { picker4.value = 64; picker5.value = 8; actionButton.performClick() }
        TestApp.waitUntil { physical.isFinishing }
        personalization.finish()
        // Returning to the foreground is what must bring up the congratulation for the weight
        // saved on the other screen.
        background.restart().resume()

        TestApp.waitUntil { "You have reached your goal weight!" in shownDialogTexts() }
    }

    @Test
    fun theModelAndPremiumLabelsOpenTheModelPageAndTheStore() {
        TestApp.knownUser()
        val main = TestApp.start() as MainActivity
        // Waits until the labels have loaded. This user is above the goal, so no congratulation
        // may be showing.
        TestApp.waitUntil { main.binding.labelThree.text == "Standard" && main.binding.labelFour.isShown }
        assertFalse("You have reached your goal weight!" in shownDialogTexts())

        main.binding.labelThree.performClick()
        val model = TestApp.next()
        assertEquals(FragmentSkeletonActivity::class.java, model.javaClass)
        // The model page is a FragmentSkeletonActivity told by the "key.fragment.name" extra which
        // fragment to host.
        assertEquals("fragment.model", model.intent.getStringExtra("key.fragment.name"))
        main.binding.labelFour.performClick()
        assertEquals(StoreActivity::class.java, TestApp.next().javaClass)
    }

    @Test
    fun aShortcutOpenedOnTheSettingsTabSelectsHome() {
        TestApp.knownUser()
        val main = TestApp.start() as MainActivity
        main.binding.bottomNav.selectedItemId = R.id.settings
        TestApp.idle()
        // Uses the dynamic shortcut with id "manualInput" and delivers its intent to the running
        // activity as a new intent.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "manualInput" }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shortcut.intent)
        TestApp.idle()
        assertEquals(R.id.home, main.binding.bottomNav.selectedItemId)
        // Home's content is shown and labelSix is hidden, which tells the home tab apart from
        // settings.
        assertTrue(main.binding.contentLayout.isShown && !main.binding.labelSix.isShown)
    }
}
