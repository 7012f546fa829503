package com.lorbevio.snapcal

import android.view.View
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.TestApp
import java.time.LocalDate

/** The main screen's own jobs around its tabs, from the start as a returning user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { TestApp.texts(it.window!!.decorView) }

    @Test
    fun aUserAtTheGoalWeightIsCongratulatedOnce() {
        TestApp.knownUser()
        Backend.server.addWeight(TestApp.uid, LocalDate.now(), 64.5) // the goal is 65 kg, to lose
        TestApp.start()

        TestApp.waitUntil { "You have reached your goal weight!" in shownDialogTexts() }
        TestApp.idle(200)
        assertEquals(1, shownDialogTexts().count { it == "You have reached your goal weight!" })
    }

    @Test
    fun theModelAndPremiumLabelsOpenTheModelPageAndTheStore() {
        TestApp.knownUser()
        val main = TestApp.start() as MainActivity
        TestApp.waitUntil { main.binding.labelThree.text == "Standard" && main.binding.labelFour.isShown }
        assertFalse("You have reached your goal weight!" in shownDialogTexts())

        main.binding.labelThree.performClick()
        val model = TestApp.next()
        assertEquals(FragmentSkeletonActivity::class.java, model.javaClass)
        assertEquals("fragment.model", model.intent.getStringExtra("key.fragment.name"))
        main.binding.labelFour.performClick()
        assertEquals(StoreActivity::class.java, TestApp.next().javaClass)
    }
}
