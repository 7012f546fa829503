/*
 * Robolectric tests that start the app as a known user, switch the main screen's bottom navigation
 * to the settings tab, and tap its rows and the screens those rows open. Most tests begin with
 * settings(), which fills the user, main and tab fields that the helpers and assertions read, so
 * it must run before them. Rows that only launch something are checked through the intent the
 * shadow application records (started). Screens a test goes on to drive are taken as activities
 * with open. Outcomes are read back from Backend.server's records, PreferencesStore and the texts
 * the views show, with TestApp.waitUntil wherever the result arrives later.
 */
package com.lorbevio.snapcal.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.CarouselHeaderBinding
import app.binding.FragmentBirthBinding
import app.binding.FragmentSettingsBinding
import app.binding.RadioGroupBinding2
import app.iconpicker.SettingsFragment
import app.res.R
import app.util.ApiProvider
import app.util.PreferencesStore
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.home.HomeFragment
import com.lorbevio.snapcal.home.food.FoodRepeatRequest
import com.lorbevio.snapcal.home.healthconnect.HealthConnectSettingActivity
import com.lorbevio.snapcal.signup.AlreadyAccountActivity
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Records.User
import testing.Backend
import testing.TestApp
import java.time.LocalDate

/** The settings tab of a known user and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The known user's record: tests set its fields before a screen loads, and read them after a
     * tap to see what the app saved.
     */
    private lateinit var user: User
    /**
     * The activity TestApp.start returned; its fragment manager also holds the home tab that the
     * goal test reads.
     */
    private lateinit var main: MainActivity
    /**
     * Binding of the settings fragment, taken once that tab has been selected.
     */
    private lateinit var tab: FragmentSettingsBinding
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application, which records activity starts so started() can read the intent
     * without any other app running.
     */
    private val app get() = shadowOf(context)

    /** A known user's settings tab, from the launcher, once it shows the user ([seed] changes the user first). */
    private fun settings(seed: User.() -> Unit = {}) {
        // The seed runs on the user before the app starts, so the app loads the changed record;
        // e.g. macroRatio = null leaves the tab's macro text empty.
        user = TestApp.knownUser().apply(seed)
        main = TestApp.start() as MainActivity
        // Selecting the item is what puts the fragment tagged "settings" in place; without it the
        // lookup gives null and the cast throws.
        main.binding.bottomNav.selectedItemId = R.id.settings
        tab = (main.supportFragmentManager.findFragmentByTag("settings") as SettingsFragment).requireBinding()
        // A non-empty user code means the user's data has reached the tab, so tests can read its
        // texts straight away.
        TestApp.waitUntil { tab.root.isShown && tab.textViewUserCode.text.isNotEmpty() }
        // Drops the starts made while launching, so the next recorded intent is the one a row's
        // tap makes.
        app.clearNextStartedActivities()
    }

    /**
     * Clicks, lets TestApp.idle run, then takes the intent the shadow recorded next, which is null
     * when nothing started.
     */
    private fun started(row: View): Intent = row.performClick().let { TestApp.idle(); app.nextStartedActivity }

    /**
     * Clicks and returns the activity TestApp.next gives, as A; a different screen fails the cast
     * with ClassCastException.
     */
    private inline fun <reified A : Activity> open(row: View): A = row.performClick().let { TestApp.next() as A }

    /** Taps the view that shows [text] (or the nearest parent that takes taps). */
    private fun tap(root: () -> View, text: String) {
        // The root is a function so that each check reads it again, since the latest dialog or a
        // list's children may appear only after a frame.
        TestApp.waitUntil { find(root(), text) != null }
        var view = find(root(), text)
        // Climbs from the label to the first ancestor with a click listener, e.g. a list row whose
        // text view takes no taps but whose container does; if none has one, view ends null and
        // the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        TestApp.idle()
    }

    /**
     * Depth-first in child order, returning the first TextView whose whole text equals the text
     * asked for; buttons count, as Button extends TextView, and other leaf views give null.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Decor view of the dialog shown last; throws when no dialog has been shown.
     */
    private val dialog get() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun eachRowOpensItsScreen() {
        settings()
        // Each row's tap must start the named activity class; the rows are tried in turn, each
        // against the next recorded intent.
        mapOf(
            tab.rowPersonalization to PersonalizationSettingsActivity::class.java,
            tab.rowAppearance to AppearanceSettingsActivity::class.java,
            tab.rowGoal to GoalSettingPagerActivity::class.java,
            tab.rowStore to StoreActivity::class.java,
            tab.rowReferrer to ReferrerActivity::class.java,
            tab.rowAlreadyAccount to AlreadyAccountActivity::class.java,
            tab.rowBookmarks to BookmarkManageActivity::class.java,
            tab.rowFoodRepeat to FoodRepeatManageActivity::class.java,
            tab.rowMealAlarm to MealAlarmActionSettingsActivity::class.java,
            tab.rowHealthConnect to HealthConnectSettingActivity::class.java,
            tab.rowAmazonS3 to AmazonS3EndpointSettingActivity::class.java,
        ).forEach { (row, screen) -> assertEquals(screen.name, started(row).component!!.className) }
        // Macro ratio goes through the generic page host, which picks its page by the
        // "key.fragment.name" extra.
        val macro = started(tab.rowMacroRatio)
        assertEquals(FragmentSkeletonActivity::class.java.name, macro.component!!.className)
        assertEquals("fragment.macro.ratio", macro.getStringExtra("key.fragment.name"))

        // Outside links are checked by the intent's data only, not by which app would take them.
        assertEquals("https://www.calorie-app.example/policy/privacy.html", started(tab.rowPrivacyPolicy).dataString)
        assertEquals("market://details?id=com.lorbevio.snapcal", started(tab.rowRateApp).dataString)
        // Feedback only has to be a send-to intent; its address and text are not checked.
        assertEquals(Intent.ACTION_SENDTO, started(tab.rowFeedback).action)
        assertEquals("1.0", tab.textViewVersion.text.toString())
        assertEquals("65.0kg", tab.textViewGoalWeight.text.toString())
        assertFalse(tab.layoutHealthConnect.isShown) // no Health Connect here: HealthSdk status 1
        // No banner loads here, so the tab offers the store instead.
        assertTrue(tab.textViewNoMoreAds.isShown)
        assertEquals(StoreActivity::class.java.name, started(tab.textViewNoMoreAds).component!!.className)
    }

    @Test
    fun userCodeIsShownAndCopied() {
        settings()
        // The code stays hidden until the row is tapped; that one tap both shows it and puts it on
        // the clipboard.
        assertFalse(tab.textViewUserCode.isShown)
        tab.rowUserCode.performClick()
        assertTrue(tab.textViewUserCode.isShown)
        val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(user.userCode, clip.getItemAt(0).text.toString())
    }

    @Test
    fun switchesSaveTheUsersChoices() {
        settings()
        // Each change lands before the next tap (a user saved meanwhile resets the other switches).
        tab.rowFeedShare.performClick()
        // A saved consent is not enough: the latest dialog must also be gone before the next
        // switch is tapped.
        TestApp.waitUntil { user.feedShareConsent && !ShadowDialog.getLatestDialog().isShowing }
        tab.rowFeedLike.performClick()
        TestApp.waitUntil { !user.notificationSettings.feedLike && !ShadowDialog.getLatestDialog().isShowing }
        // A second tap while the step-calorie change is on its way is ignored.
        repeat(2) { tab.rowStepCalories.performClick() }
        // Read at once, before any wait: the first tap flips the switch on, and the second tap
        // must not flip it back.
        assertTrue(tab.switchStepCalories.isChecked)
        // The switch comes back enabled only once the user record holds the change.
        TestApp.waitUntil { user.useStepCalories && tab.switchStepCalories.isEnabled }
    }

    @Test
    fun feedbackWithoutAMailAppKeepsTheTab() {
        settings()
        app.checkActivities(true) // an intent no installed app takes now fails to start, as on a device
        tab.rowFeedback.performClick()
        TestApp.idle()
        // No start is recorded, and the settings tab stays on screen.
        assertNull(app.nextStartedActivity)
        assertTrue(tab.root.isShown)
    }

    @Test
    fun aFirstMacroRatioShowsOnTheTab() {
        settings { macroRatio = null }
        assertEquals("", tab.textViewMacroRatio.text.toString())
        val page = open<FragmentSkeletonActivity>(tab.rowMacroRatio)
        // Binds the host's first fragment afresh on each call, since its view may not exist yet
        // when the lambda is made.
        val presets = { CarouselHeaderBinding.bind(page.supportFragmentManager.fragments.first().requireView()) }
        TestApp.waitUntil { presets().button.isEnabled }
        // Picks carousel item 1 and confirms; the same item saves as "High protein" in the sign-up
        // test.
        presets().run { pager.currentItem = 1; button.performClick() }
        TestApp.waitUntil { page.isFinishing }
        // The tab shows the new ratio after the page closes, without the test reopening the tab.
        TestApp.waitUntil { tab.textViewMacroRatio.text.toString() == "High protein" }
    }

    @Test
    fun imageQualityIsSavedAndShown() {
        settings()
        assertEquals("Medium", tab.textViewImageQuality.text.toString())
        tab.rowImageQuality.performClick()
        tap({ dialog }, "Low")
        // Low is stored as 30 under "image.quality"; 50 is only the fallback used when the key is
        // missing.
        assertEquals(30, PreferencesStore.getInt("image.quality", 50))
        assertEquals("Low", tab.textViewImageQuality.text.toString())
    }

    @Test
    fun deletingTheAccountStartsOverAsANewUser() {
        settings()
        // Taken first, because the deletion removes the stored "uid", as checked below.
        val uid = TestApp.uid
        tab.rowDeleteAccount.performClick()
        tap({ dialog }, "Delete")
        // The activity started after the confirmation; following it on must end at sign-up.
        val start = TestApp.next()
        // Both the server record and the local uid are gone.
        assertNull(Backend.server.user(uid))
        assertFalse(PreferencesStore.contains("uid"))
        assertTrue(TestApp.follow(start) is SignUpActivity)
    }

    @Test
    fun referralCodeIsRefusedUnlessAnotherUsersCode() {
        // The friend exists on the server before the app starts, so their code can match.
        val friend = Backend.server.addUser("friend")
        settings()
        val screen = open<ReferrerActivity>(tab.rowReferrer)
        // The user's own code is refused with a dialog, and nothing is saved.
        screen.binding.inputField.setText(user.userCode)
        screen.binding.submitButton.performClick()
        TestApp.waitUntil { find(dialog, "No other user has this code.") != null }
        assertNull(user.referrerCode)

        // Another user's code is saved on the user and closes the screen.
        screen.binding.inputField.setText(friend.userCode)
        screen.binding.submitButton.performClick()
        TestApp.waitUntil { screen.isFinishing }
        assertEquals(friend.userCode, user.referrerCode)
        // A second visit finds the code registered.
        val again = open<ReferrerActivity>(tab.rowReferrer)
        // On the second visit the submit button turns disabled once the screen has found the saved
        // code.
        TestApp.waitUntil { !again.binding.submitButton.isEnabled }
    }

    @Test
    fun fontSizeAppliesWhenScreensAreRecreated() {
        // Alone, frames unpaused: Robolectric recreates a screen only if its new window draws at once.
        TestApp.newDevice()
        ShadowChoreographer.setPostFrameCallbackDelay(0)
        // Launched directly on the new device without settings(), so no user, main or tab is set
        // up for this test.
        val screen = TestApp.launch(Intent(context, AppearanceSettingsActivity::class.java)) as AppearanceSettingsActivity
        // Scrolling to item 4 lays out the "Larger" row, since tap only searches the list's
        // attached children.
        screen.binding.list.scrollToPosition(4)
        TestApp.idle()
        tap({ screen.binding.list }, "Larger")
        // "Larger" is stored as 12 under "font.size"; 10 is only the fallback used when nothing is
        // stored.
        assertEquals(12, PreferencesStore.getInt("font.size", 10))
        // The choice recreates the screen, so the old instance must be destroyed before the new
        // one is launched.
        TestApp.waitUntil { screen.isDestroyed }
        val recreated = TestApp.launch(Intent(screen, AppearanceSettingsActivity::class.java))
        // The new screen's configuration carries the stored size as a font scale of 1.2.
        assertEquals(1.2f, recreated.resources.configuration.fontScale)
    }

    @Test
    fun bookmarkIsRemoved() {
        settings()
        // A food logged today; marking its server record a favorite is what makes it a bookmark.
        val food = Backend.server.addFood(TestApp.uid, LocalDate.now(), "Toast", 300, 30, 10, 10)
        food.favorite = true
        val screen = open<BookmarkManageActivity>(tab.rowBookmarks)
        // The list loads after the screen opens, so the test waits for the food's name.
        TestApp.waitUntil { TestApp.texts(screen).contains("Toast") }
        assertFalse(screen.binding.emptyText.isShown)
        tap({ screen.binding.list }, "Remove")
        TestApp.waitUntil { screen.binding.emptyText.isShown }
        // Remove clears the favorite on the server record itself.
        assertFalse(food.favorite)
    }

    @Test
    fun repeatedFoodGetsOtherDaysThenStops() {
        settings()
        val food = Backend.server.addFood(TestApp.uid, LocalDate.now(), "Oatmeal", 350, 60, 12, 6)
        // The repeat is set through the API before the screen opens, with Monday only, so the list
        // starts at "Mon".
        runBlocking { ApiProvider.getApi().addFoodRepeat(food.id, FoodRepeatRequest(listOf("MONDAY"))) }
        val screen = open<FoodRepeatManageActivity>(tab.rowFoodRepeat)
        TestApp.waitUntil { TestApp.texts(screen).contains("Mon") }
        tap({ screen.binding.list }, "Change days")
        val days = ShadowDialog.getLatestDialog() as AlertDialog
        // Ticks list item 2 next to the already ticked Monday; after confirming, the screen lists
        // "Mon, Wed".
        days.listView.performItemClick(null, 2, 2L)
        days.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { TestApp.texts(screen).contains("Mon, Wed") } // as saved

        // Deleting the only repeat leaves the empty text showing.
        tap({ screen.binding.list }, "Delete")
        TestApp.waitUntil { screen.binding.emptyText.isShown }
    }

    @Test
    fun mealReminderButtonIsChosen() {
        settings()
        val screen = open<MealAlarmActionSettingsActivity>(tab.rowMealAlarm)
        // The first button opens a dialog of actions; choosing Workouts saves "workouts" under
        // "meal.alarm.action.first" and relabels the button.
        screen.binding.firstButton.performClick()
        tap({ dialog }, "Workouts")
        assertEquals("workouts", PreferencesStore.getString("meal.alarm.action.first", ""))
        assertTrue(screen.binding.firstButton.text.endsWith("Workouts"))
    }

    @Test
    fun uploadServersShowTheirLatency() {
        settings()
        val screen = open<AmazonS3EndpointSettingActivity>(tab.rowAmazonS3)
        // Exactly two texts of the form "<digits> ms" must appear.
        TestApp.waitUntil { TestApp.texts(screen).count { it.matches(Regex("\\d+ ms")) } == 2 }
    }

    @Test
    fun personalizationShowsTheProfileAndOpensItsPages() {
        settings()
        val screen = open<PersonalizationSettingsActivity>(tab.rowPersonalization)
        // A non-empty first label means the profile has loaded.
        TestApp.waitUntil { screen.binding.nameLabel.text.isNotEmpty() }
        // Whatever their names, the five labels hold these texts in this order, from gender first
        // to height with weight last.
        assertEquals(listOf("Male", "Jan 1, 1990", "1.375", "Standard", "175cm · 70.0kg"),
            with(screen.binding) { listOf(nameLabel, emailLabel, addressLabel, notesLabel, tagsLabel) }.map { it.text.toString() })
        // The first row opens the generic host on the gender page.
        val page = started(screen.binding.nameRow)
        assertEquals(FragmentSkeletonActivity::class.java.name, page.component!!.className)
        assertEquals("fragment.gender", page.getStringExtra("key.fragment.name"))
    }

    @Test
    fun aPrefilledFebruaryBirthdayOffersFebruaryDaysOnly() {
        settings()
        // Set after startup but before the screen opens, so the screen loads the February date.
        user.birthday = "19900210"
        val screen = open<PersonalizationSettingsActivity>(tab.rowPersonalization)
        TestApp.waitUntil { screen.binding.emailLabel.text.toString() == "Feb 10, 1990" }
        val page = open<FragmentSkeletonActivity>(screen.binding.emailRow)
        val birth = { FragmentBirthBinding.bind(page.supportFragmentManager.fragments.first().requireView()) }
        // Waits for the page to prefill month 2 from the stored birthday.
        TestApp.waitUntil { birth().monthPicker.value == 2 }
        // Day 30 ends up as the 28th in the saved birthday ("19900228"), since February 1990 has
        // 28 days.
        birth().run { dayPicker.value = 30; saveButton.performClick() }
        TestApp.waitUntil { page.isFinishing }
        assertEquals("19900228", user.birthday)
    }

    @Test
    fun aNewGoalTypeShowsItsNewLimitOnHome() {
        settings()
        // The home tab's binding, from the same main activity, so its text can be checked after
        // the goal changes.
        val home = (main.supportFragmentManager.findFragmentByTag("home") as HomeFragment).requireBinding()
        val goal = open<GoalSettingPagerActivity>(tab.rowGoal)
        // "f0" is the tag ViewPager2's fragment adapter gives the first page; waiting for it to
        // resume means its view exists.
        TestApp.waitUntil { goal.supportFragmentManager.findFragmentByTag("f0")!!.isResumed }
        RadioGroupBinding2.bind(goal.supportFragmentManager.findFragmentByTag("f0")!!.requireView())
            .run { optionThree.performClick(); actionButton.performClick() } // lose -> maintain
        TestApp.waitUntil { goal.isFinishing }
        // Today's limit as the server computes it after the change; home must show the same
        // number.
        val limit = Backend.server.day(TestApp.uid, LocalDate.now()).calorieLimit
        // "%,d" groups digits in the default locale, e.g. a limit of 1800 reads "1,800 kcal left".
        TestApp.waitUntil { home.subtitleText.text.toString() == "%,d kcal left".format(limit) }
    }
}
