/*
 * Robolectric tests of the sign-up flow, the account restore screen, and the pages that sign-up
 * shares with settings. The page helper waits until a pager shows a given position and the
 * fragment tagged "f" plus that position is resumed. It then hands that view to the matching
 * binding, so each step binds only the page on screen. The full sign-up test fills the pages in
 * order and compares every choice with the user record on Backend.server. The others check that a
 * missing choice stops the pager, that restore accepts only a known code, and that the single-page
 * host and the goal pager save what they show.
 */
package com.lorbevio.snapcal.signup

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionRowBinding
import app.binding.CarouselHeaderBinding
import app.binding.FragmentBirthBinding
import app.binding.FragmentCountryBinding
import app.binding.FragmentModelSelectBinding
import app.binding.FragmentPersonalizeBinding
import app.binding.NumberPickerDialogBinding
import app.binding.ProgressItemBinding
import app.binding.RadioGroupBinding
import app.binding.RadioGroupBinding2
import app.binding.RadioRowBinding
import app.binding.ShowcaseBinding
import app.binding.SortOptionsBinding
import app.binding.TickerWeightBinding
import app.onboarding.CountryComparator
import app.res.R
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.TestApp

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /** The view of the page the pager shows once it is [position] and that page is resumed (a slow machine gets time). */
    private fun page(activity: FragmentActivity, position: Int, pager: () -> Int): View {
        var view: View? = null
        TestApp.waitUntil(30_000) {
            pager() == position && activity.supportFragmentManager.findFragmentByTag("f$position")
                ?.takeIf { it.isResumed }?.view?.also { view = it } != null
        }
        return view!!
    }

    /**
     * For sign-up, the position is read from the activity's own pager.
     */
    private fun page(signUp: SignUpActivity, position: Int) = page(signUp, position) { signUp.binding.pager.currentItem }

    /** Opens the sign-up of a new device and goes past the showcase. */
    private fun startSignUp(): SignUpActivity {
        // A new device has no stored user, so start opens sign-up.
        TestApp.newDevice()
        val signUp = TestApp.start() as SignUpActivity
        // Page 0 is the showcase; its button moves on to the first question.
        ShowcaseBinding.bind(page(signUp, 0)).signUpButton.performClick()
        return signUp
    }

    @Test
    fun newUserSignsUpPageByPageAndLandsOnTheMainScreen() {
        val signUp = startSignUp()
        // Each value chosen here is checked at the end: radioOne ends up as "female".
        RadioGroupBinding.bind(page(signUp, 1)).run { radioOne.performClick(); button.performClick() }
        FragmentBirthBinding.bind(page(signUp, 2)).run {
            // Year 1990, month 6 and day 15 are saved as "19900615".
            yearPicker.value = 1990; monthPicker.value = 6; dayPicker.value = 15; saveButton.performClick()
        }
        FragmentCountryBinding.bind(page(signUp, 3)).run {
            titleView.performClick()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(app.res.ResourceIds.recyclerView)
            // Sorting with the list's own comparator gives KR's adapter position, so the row
            // tapped is Korea.
            val korea = Locale.getISOCountries().sortedWith(CountryComparator()).indexOf("KR")
            list.scrollToPosition(korea)
            // Scrolling lays out the row on a later frame.
            TestApp.waitUntil { list.findViewHolderForAdapterPosition(korea) != null }
            list.findViewHolderForAdapterPosition(korea)!!.itemView.performClick()
            actionButton.performClick()
        }
        NumberPickerDialogBinding.bind(page(signUp, 4)).run {
            // picker1 at 160 gives "160cm"; picker4 at 55 and picker5 at 5 give "55.5kg".
            picker1.value = 160; picker4.value = 55; picker5.value = 5; actionButton.performClick()
        }
        // The fourth option becomes activity factor 1.55.
        SortOptionsBinding.bind(page(signUp, 5)).run { optionFour.performClick(); submitButton.performClick() }
        // optionTwo is the "lose" goal.
        RadioGroupBinding2.bind(page(signUp, 6)).run { optionTwo.performClick(); actionButton.performClick() }
        // Item 100 becomes "50.0kg", just as item 150 becomes "75.0kg" in the goal pager test.
        TickerWeightBinding.bind(page(signUp, 7)).run { goalWeightSelect.selectedItem = 100; actionButton.performClick() }
        ActionRowBinding.bind(page(signUp, 8)).run {
            // The summary must show the chosen goal weight before the test continues.
            TestApp.waitUntil { primaryText.text.contains("50.0kg") }
            button.performClick()
        }
        FragmentModelSelectBinding.bind(page(signUp, 9)).run {
            // Model rows are added once they have loaded; the first saves as "standard".
            TestApp.waitUntil { layoutModel.childCount > 0 }
            RadioRowBinding.bind(layoutModel.getChildAt(0)).container.performClick()
            button.performClick()
        }
        CarouselHeaderBinding.bind(page(signUp, 10)).run {
            TestApp.waitUntil { button.isEnabled }
            // Carousel item 1 saves the ratio titled "High protein".
            pager.currentItem = 1
            button.performClick()
        }
        FragmentPersonalizeBinding.bind(page(signUp, 11)).run {
            TestApp.waitUntil { button.isEnabled }
            button.performClick()
        }
        ProgressItemBinding.bind(page(signUp, 12)).run {
            // The setup steps take up to 1.2 s of the clock each.
            while (!actionButton.isEnabled) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            actionButton.performClick()
        }

        // The finished flow starts the main screen.
        val main = TestApp.next()
        assertTrue(main is MainActivity)
        val user = Backend.server.user(TestApp.uid)!!
        assertEquals(listOf("female", "19900615", "KR", "160cm", "55.5kg", 1.55, "lose", "50.0kg", "standard", "High protein"),
            listOf(user.gender, user.birthday, user.country, user.height, user.weight, user.activityFactor, user.goalType,
                user.goalWeight, user.modelCode, user.macroRatio.title))
        // The main screen shows the chosen model's display name.
        TestApp.waitUntil { TestApp.texts(main).contains(user.modelDisplayName) }
    }

    @Test
    fun aPageWithoutAChoiceKeepsTheUserOnIt() {
        val signUp = startSignUp()
        // The birth page is saved with its preset pickers, which the pager accepts.
        RadioGroupBinding.bind(page(signUp, 1)).run { radioTwo.performClick(); button.performClick() }
        FragmentBirthBinding.bind(page(signUp, 2)).saveButton.performClick()
        val country = FragmentCountryBinding.bind(page(signUp, 3))
        // No country has been picked, so the action button must not advance.
        country.actionButton.performClick()
        // Gives the pager the time it would need to move.
        TestApp.idle(500)
        assertEquals(3, signUp.binding.pager.currentItem)
        // The user exists on the server from the earlier pages but has no country.
        assertNull(Backend.server.user(TestApp.uid)!!.country)
    }

    @Test
    fun anAccountIsRestoredByItsCodeOnly() {
        // A known user comes first, so a different uid is held when restore runs.
        TestApp.knownUser()
        val ownUid = TestApp.uid
        val other = Backend.server.addUser("restored-account")
        val restore = TestApp.launch(Intent(context, AlreadyAccountActivity::class.java)) as AlreadyAccountActivity

        restore.binding.inputField.setText("NOCODE00")
        restore.binding.submitButton.performClick()
        // The dialog may not exist yet, so a missing dialog counts as no texts.
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.let { TestApp.texts(it.window!!.decorView) }.orEmpty().contains("No account has this code.") }
        // A wrong code keeps the screen open and the current uid.
        assertFalse(restore.isFinishing)
        assertEquals(ownUid, TestApp.uid)

        // The other user's code, typed in lower case, is still found.
        restore.binding.inputField.setText(other.userCode.lowercase())
        restore.binding.submitButton.performClick()
        TestApp.waitUntil { restore.isFinishing }
        val main = TestApp.follow(restore)
        assertTrue(main is MainActivity)
        // The app now runs as the restored account.
        assertEquals("restored-account", TestApp.uid)
    }

    @Test
    fun theSinglePageHostOpensEachOfItsPages() {
        TestApp.knownUser()
        TestApp.start()
        // Each page name maps to the title string its page shows.
        val pages = mapOf("fragment.model" to R.string.modelQuestion, "fragment.macro.ratio" to R.string.macroQuestion,
            "fragment.physical" to R.string.physicalQuestion)
        // One host per page, each waited on until its title appears.
        val hosts = pages.map { (name, title) ->
            val host = TestApp.launch(Intent(context, FragmentSkeletonActivity::class.java).putExtra("key.fragment.name", name))
            TestApp.waitUntil { TestApp.texts(host).contains(context.getString(title)) }
            host as FragmentSkeletonActivity
        }
        // mapOf keeps insertion order, so the last host holds "fragment.physical".
        val physical = hosts.last()
        NumberPickerDialogBinding.bind(physical.supportFragmentManager.fragments.first().requireView()).run {
            // A weight of 80 and 0 is saved as "80.0kg".
            picker4.value = 80; picker5.value = 0; actionButton.performClick()
        }
        TestApp.waitUntil { physical.isFinishing }
        assertEquals("80.0kg", Backend.server.user(TestApp.uid)!!.weight)
    }

    @Test
    fun theGoalPagerSavesTypeAndWeightThenCloses() {
        TestApp.knownUser()
        TestApp.start()
        val goal = TestApp.launch(Intent(context, GoalSettingPagerActivity::class.java)) as GoalSettingPagerActivity
        // The goal pager's own position.
        val position = { goal.binding.pager.currentItem }
        // optionOne saves the goal type "gain".
        RadioGroupBinding2.bind(page(goal, 0, position)).run { optionOne.performClick(); actionButton.performClick() }
        TickerWeightBinding.bind(page(goal, 1, position)).run { goalWeightSelect.selectedItem = 150; actionButton.performClick() }
        // The third page's button saves the goal and finishes the pager.
        ActionRowBinding.bind(page(goal, 2, position)).button.performClick()
        TestApp.waitUntil { goal.isFinishing }
        val user = Backend.server.user(TestApp.uid)!!
        assertEquals("gain" to "75.0kg", user.goalType to user.goalWeight)
    }
}
