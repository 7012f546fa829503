/*
 * Robolectric tests of the home tab's journal as a returning user: logging meals and workouts,
 * editing them on their bottom sheets, the analytics tab across zones and locales, launcher
 * shortcuts, and tab fragments surviving recreation. Each test calls start with an optional seed
 * that writes to Backend.server before MainActivity launches. Screens are driven by visible text.
 * click finds a TextView by exact text and climbs to its nearest clickable ancestor, dialogWith
 * finds the newest showing dialog holding a text, and pickFromPopup reaches popup menus through
 * the window list. Results are checked both on screen through texts and on the server through day,
 * which reads today's record again on every access.
 */
package com.lorbevio.snapcal.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.R
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.util.ApiProvider
import app.workout.WorkoutDetailFragment
import com.lorbevio.snapcal.home.food.FixResultPromptActivity
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.HealthConnect
import testing.TestApp
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** The home tab, from the start as a returning user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: MainActivity
    /**
     * Fixed when the test instance is built; the zone loop below uses its own local today instead.
     */
    private val today = LocalDate.now()
    /**
     * A getter, so each use fetches today's record anew and sees writes made since the last read.
     */
    private val day get() = Backend.server.day(TestApp.uid, today)

    private fun start(seed: () -> Unit = {}) {
        TestApp.knownUser()
        // The seed runs after the known user exists and before launch, so the first load already
        // sees seeded foods and workouts.
        seed()
        main = TestApp.start() as MainActivity
        // The "kcal left" line marks the journal as loaded from the server.
        TestApp.waitUntil { texts().any { it.endsWith("kcal left") } }
    }

    private fun texts() = TestApp.texts(main)

    /** The window of the shown dialog that shows [text]; the referral notice may show meanwhile. */
    private fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs().lastOrNull {
        // Dismissed dialogs stay in ShadowDialog's list, so isShowing filters them out; lastOrNull
        // prefers the newest match, and text must equal a whole view's text.
        it.isShowing && text in TestApp.texts(it.window!!.decorView)
    }?.window?.decorView

    /** Opens the + menu and picks the way to log named [label]. */
    private fun logVia(label: String) {
        // The + button opens the menu of ways to log; the chosen entry is found by its label.
        main.findViewById<View>(R.id.fab).performClick()
        TestApp.waitUntil { dialogWith(label) != null }
        click(dialogWith(label)!!, label)
        TestApp.idle()
    }

    private fun type(text: String) {
        TestApp.waitUntil { dialogWith("Log") != null }
        val sheet = dialogWith("Log")!!
        // The sheet must hold exactly one EditText; single throws otherwise.
        views(sheet).filterIsInstance<EditText>().single().setText(text)
        click(sheet, "Log")
    }

    private fun openSheetOf(rowText: String): View {
        click(main.window.decorView, rowText)
        // The opened sheet repeats the row's text, so dialogWith can find it; isLaidOut == true
        // also treats a missing dialog as not ready yet.
        TestApp.waitUntil { dialogWith(rowText)?.isLaidOut == true }
        TestApp.idle(300) // the sheet slides in
        return dialogWith(rowText)!!
    }

    @Test
    fun logsAMealByDescriptionWithItsCaloriesInTheJournalAndTheDaysTotal() {
        start()
        logVia("Manual input")
        type("Chicken salad")

        TestApp.waitUntil { "Chicken salad" in texts() }
        val limit = day.calorieLimit
        // Worked example: with a 2,000 kcal limit the line reads "1,750 kcal left" under a US
        // locale, because the remainder is formatted with the default locale's grouping.
        assertTrue(texts().containsAll(listOf("250 kcal", "${NumberFormat.getNumberInstance().format(limit - 250)} kcal left")))
        assertEquals("Chicken salad", day.foods.single().nutrition.foodName)
    }

    @Test
    fun anEmptyDescriptionIsRefusedByTheServerAndItsMessageShown() {
        start()
        logVia("Manual input")
        type("")

        // The server's refusal text is shown in a dialog of its own.
        TestApp.waitUntil { dialogWith("Give a photo url, a description or a barcode.") != null }
        assertTrue(day.foods.isEmpty())
        // The journal's adapter keeps a single item because nothing was added.
        TestApp.waitUntil { journal().adapter!!.itemCount == 1 }
    }

    @Test
    fun logsAMealByPhotoUploadedThroughThePresignedUrl() {
        start()
        logVia("Take a photo")
        // The camera is a device: the run writes the picture where the camera was asked to and returns OK.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // 2048 bytes written to the uri the app passed as EXTRA_OUTPUT, so the app finds a picture
        // there when the OK result arrives.
        main.contentResolver.openOutputStream(output)!!.use { it.write(ByteArray(2048) { i -> i.toByte() }) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())

        // The journal ends with the food the server logged: a photo it recognises nothing in.
        TestApp.waitUntil { journal().adapter!!.let { it.itemCount == 2 && it.getItemViewType(1) == UNKNOWN_FOOD } }
        // The upload is looked up by the last path segment of the food's url, which shows the
        // bytes went to that url.
        assertNotNull(Backend.server.upload(day.foods.single().url.substringAfterLast("/")))
    }

    @Test
    fun changesTheAmountOfAMealAndSavesIt() {
        // Seeds one 400 kcal "Pasta" into today's journal.
        start { Backend.server.addFood(TestApp.uid, today, "Pasta", 400, 50, 12, 10) }
        TestApp.waitUntil { "Pasta" in texts() }
        val sheet = openSheetOf("Pasta")
        sheet.findViewById<View>(R.id.screenImage2).performClick() // + half a serving
        TestApp.idle(100)
        sheet.findViewById<View>(R.id.screenCancelButton).performClick() // save

        // 1 + 0.5 servings gives "× 1.5", and 400 × 1.5 = 600 kcal.
        TestApp.waitUntil { "Pasta × 1.5" in texts() }
        assertEquals(1.5, day.foods.single().size, 0.0)
        assertTrue("600 kcal" in texts())
    }

    // "Fix result" on the sheet: the prompt takes the user's correction and hands it back; waits for the fixed sheet.
    private fun fixResult(sheet: View, correction: String) {
        // Opens FixResultPromptActivity for a result; the prompt needs exactly one EditText.
        sheet.findViewById<View>(R.id.screenSubmitButton).performClick()
        val prompt = TestApp.next() as FixResultPromptActivity
        views(prompt.window.decorView).filterIsInstance<EditText>().single().setText(correction)
        click(prompt.window.decorView, "Fix the result")
        // The prompt's result code and intent are delivered to main by hand, matched to the
        // request main started for it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(prompt).resultCode, shadowOf(prompt).resultIntent)
        // The fixed sheet shows the correction, which is the signal the fix came back.
        TestApp.waitUntil { dialogWith(correction) != null }
    }

    @Test
    fun fixesTheResultOfAMealFromTheUsersCorrection() {
        start { Backend.server.addFood(TestApp.uid, today, "Pasta", 400, 50, 12, 10) }
        TestApp.waitUntil { "Pasta" in texts() }
        val sheet = openSheetOf("Pasta")
        fixResult(sheet, "Rice bowl")
        // The fix only changes the sheet; the save button sends it to the server.
        sheet.findViewById<View>(R.id.screenCancelButton).performClick() // save
        TestApp.waitUntil { "Rice bowl" in texts() }
        assertEquals("Rice bowl", day.foods.single().nutrition.foodName)
    }

    @Test
    fun repeatsAMealOnTheChosenWeekdays() {
        start { Backend.server.addFood(TestApp.uid, today, "Pasta", 400, 50, 12, 10) }
        TestApp.waitUntil { "Pasta" in texts() }
        // This sheet button opens the weekday dialog for repeating the meal.
        openSheetOf("Pasta").findViewById<View>(R.id.screenImage8).performClick()
        TestApp.waitUntil { dialogWith("Monday") != null }
        val repeat = dialogWith("Monday")!!
        click(repeat, "Monday")
        click(repeat, "Friday")
        click(repeat, "Repeat")

        // getRepeatFoods is called inside runBlocking, so it suspends; the poll waits until the
        // server holds a repeat.
        TestApp.waitUntil { runBlocking { ApiProvider.getApi().getRepeatFoods().body() }!!.isNotEmpty() }
        val repeats = runBlocking { ApiProvider.getApi().getRepeatFoods().body() }!!
        // Days are stored as upper-case weekday names.
        assertEquals(listOf("MONDAY", "FRIDAY"), repeats.single().days)
    }

    @Test
    fun deletesAMeal() {
        start { Backend.server.addFood(TestApp.uid, today, "Pasta", 400, 50, 12, 10) }
        TestApp.waitUntil { "Pasta" in texts() }
        val sheet = openSheetOf("Pasta")
        // This sheet button opens a popup menu in a window of its own, hence pickFromPopup.
        sheet.findViewById<View>(R.id.screenImage7).performClick()
        pickFromPopup("Delete")

        TestApp.waitUntil { "Pasta" !in texts() }
        assertTrue(day.foods.isEmpty())
    }

    @Test
    fun theMealSheetStepsExactlyRestoresIngredientsSharesCleanlyShowsFixedRowsAndRecoloursBars() {
        start {
            // Premium must be set before launch for the sodium bar to show at all.
            Backend.server.user(TestApp.uid).premium = true // the sodium bar is premium's
            Backend.server.addFood(TestApp.uid, today, "Salad", 300, 20, 5, 10).nutrition.ingredients.add(
                stubs.backend.Records.Ingredient().apply { name = "Ham"; protein = 8; microNutrient = mapOf("sodium" to "5000mg") })
        }
        TestApp.waitUntil { "Salad" in texts() }
        val sheet = openSheetOf("Salad")
        val sodium = sheet.findViewById<LinearProgressIndicator>(R.id.progressIndicatorSodium)
        val protein = sheet.findViewById<EditText>(R.id.screenEmailInput)
        // The ham's 5000 mg of sodium puts the bar over its limit, shown by the limitExceeded
        // colour.
        TestApp.waitUntil { sodium.indicatorColor[0] == main.getColor(R.color.limitExceeded) }

        // Striking out the ham: protein 5 - 8 stops at 0, sodium falls under its daily value; restoring gives 5 back.
        click(sheet, "Ham (0 kcal)")
        TestApp.waitUntil { protein.text.toString() == "0" && sodium.progress == 0 }
        // Under the limit the bar goes back to the brand colour.
        assertEquals(main.getColor(R.color.brand), sodium.indicatorColor[0])
        click(sheet, "Ham (0 kcal)")
        assertEquals("5", protein.text.toString())

        // Down to 0.1 and back up in steps: 1.0, then 1.5.
        repeat(10) { sheet.findViewById<View>(R.id.screenImage5).performClick(); TestApp.idle(60) }
        repeat(10) { sheet.findViewById<View>(R.id.screenImage2).performClick(); TestApp.idle(60) }
        TestApp.idle(1000) // the ticker rolls to its last text
        assertEquals("1.5", sheet.findViewById<TickerView>(R.id.screenAmountTicker).text)

        sheet.findViewById<View>(R.id.screenImage7).performClick()
        pickFromPopup("Share")
        // Share starts a chooser, and the sheet's title text stays "Salad" afterwards.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        assertEquals("Salad", sheet.findViewById<TextView>(R.id.secondaryText).text.toString())

        // A meal logged without a note shows the note the fix returns.
        fixResult(sheet, "Rice bowl")
        // The note comes from the fix, since the seeded meal had none.
        assertTrue("Standard serving estimate" in TestApp.texts(sheet))
    }

    @Test
    fun logsEditsAndDeletesAWorkout() {
        start()
        logVia("Workouts")
        // The workout entry logs from the same kind of sheet with one field and a "Log" button.
        type("Run 45 min")
        TestApp.waitUntil { "Run 45 min" in texts() }
        assertTrue("45 min" in texts())

        var sheet = openSheetOf("Run 45 min")
        sheet.findViewById<NumberPicker>(R.id.pickerFirst).value = 11 // 60 min, the 11th of 10, 15, ... 120
        click(sheet, "Save")
        TestApp.waitUntil { "60 min" in texts() }
        // 60 is the duration in minutes on the server.
        assertEquals(60, day.workouts.single().duration)

        // The row keeps its typed name after the edit; only the shown duration changes.
        sheet = openSheetOf("Run 45 min")
        // This icon opens the popup menu with Delete.
        sheet.findViewById<View>(R.id.pickerIconTwo).performClick()
        pickFromPopup("Delete")
        TestApp.waitUntil { "Run 45 min" !in texts() }
        assertTrue(day.workouts.isEmpty())
    }

    @Test
    fun aWorkoutSheetTheSystemRecreatesCloses() {
        start { Backend.server.addWorkout(TestApp.uid, today, "Run", 30, 250) }
        TestApp.waitUntil { "Run" in texts() }
        openSheetOf("Run")
        // Recreated from its saved state, as after a rotation: the new sheet has no workout.
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        // A new MainActivity built from the saved bundle, as the system does after a rotation.
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        TestApp.idle()
        // The home tab's fragment is found by its tag "home"; its children must hold no
        // WorkoutDetailFragment.
        val home = recreated.supportFragmentManager.findFragmentByTag("home")!!
        assertTrue(home.childFragmentManager.fragments.none { it is WorkoutDetailFragment })
    }

    @Test
    @Config(shadows = [HealthConnect::class])
    fun datesNumbersAndUnitsComeOutRightInEachZoneAndLocale() {
        // Zone and locale are process-wide defaults, so they are saved here and restored in
        // finally for later tests.
        val (zone, locale) = TimeZone.getDefault() to Locale.getDefault()
        try {
            // Three zones with their number locales; each pass writes its data, starts the app
            // again and checks the same values.
            for ((id, numbers) in listOf("UTC" to Locale.US, "America/New_York" to Locale.US, "Asia/Tokyo" to Locale.GERMANY)) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                Locale.setDefault(numbers)
                val today = LocalDate.now()
                val midnight = today.atStartOfDay(ZoneId.systemDefault())
                // 3000 steps in the first minute of today in this zone, so the record falls on
                // today's date wherever midnight lies.
                HealthConnect.install().write("com.example.walk", StepsRecord(midnight.toInstant(), midnight.offset, midnight.plusMinutes(1).toInstant(), midnight.offset, 3000, Metadata.manualEntry()))
                HealthConnect.grant("android.permission.health.READ_STEPS")
                start { Backend.server.addWorkout(TestApp.uid, today, "Run", 30, 250) }
                TestApp.waitUntil { "Run" in texts() }
                // The stored "70.0kg" is 70 kg in every locale: 60 min of a 250 kcal half-hour run is 500 kcal.
                val sheet = openSheetOf("Run")
                sheet.findViewById<NumberPicker>(R.id.pickerFirst).value = 11
                click(sheet, "Save")
                TestApp.waitUntil { "60 min" in texts() }
                // The tolerance of 1.0 allows for rounding of the burned calories.
                assertEquals(500.0, Backend.server.day(TestApp.uid, today).workouts.single().caloriesBurned.toDouble(), 1.0)

                main.binding.bottomNav.selectedItemId = R.id.analytics
                // A "BMI " text marks the analytics tab as loaded; 5 kg at 0.5 kg a week is 10
                // weeks, the 70 days checked next.
                TestApp.waitUntil { texts().any { it.startsWith("BMI ") } }
                // 70 to 65 kg at 0.5 kg a week.
                assertTrue("70 days to your goal" in texts())
                val weight = main.findViewById<View>(R.id.analyticsWeight).findViewById<LineChart>(R.id.lineChart)
                val steps = main.findViewById<View>(R.id.analyticsSteps).findViewById<BarChart>(R.id.barChart)
                // Seven bars: the steps chart covers the last seven days.
                TestApp.waitUntil { weight.data != null && steps.data?.entryCount == 7 }
                // The last entry of each data set is today's.
                val kg = weight.data.getDataSetByIndex(0).let { it.getEntryForIndex(it.entryCount - 1) }
                val walked = steps.data.getDataSetByIndex(0).let { it.getEntryForIndex(it.entryCount - 1) }
                // Today's weight and steps sit under today's date; 70.0 kg shows without a bare separator.
                val date = today.format(DateTimeFormatter.ofPattern("MM/dd"))
                // The zone id is the message, so a failure names the zone it happened in.
                assertEquals(id, listOf(date, date), listOf(weight.xAxis.valueFormatter.getFormattedValue(kg.x), steps.xAxis.valueFormatter.getFormattedValue(walked.x)))
                assertEquals("70kg", weight.data.getDataSetByIndex(0).valueFormatter.getFormattedValue(kg.y))
            }
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aLauncherShortcutOpensItsHomeAction() {
        start()
        // The app's dynamic shortcut with id "manualInput"; single fails if there is none or more
        // than one.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "manualInput" }
        TestApp.launch(shortcut.intent!!)

        // The shortcut's intent opens the manual input sheet on the running app.
        TestApp.waitUntil { dialogWith("What did you eat?") != null }
    }

    @Test
    fun switchingTabsAndRecreatingKeepOneFragmentOfEachTab() {
        start()
        main.binding.bottomNav.selectedItemId = R.id.feed
        TestApp.idle()
        main.binding.bottomNav.selectedItemId = R.id.home
        TestApp.idle()
        assertOneOfEachTab(main)

        main.binding.bottomNav.selectedItemId = R.id.settings
        TestApp.idle()
        // Recreated from its saved state, as after a configuration change.
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        TestApp.idle()
        assertOneOfEachTab(recreated)
        // After recreation the only visible non-dialog fragment is the settings tab, the one
        // selected before saving.
        assertEquals("settings", recreated.supportFragmentManager.fragments.single { it !is DialogFragment && !it.isHidden }.tag)
    }

    private fun assertOneOfEachTab(activity: MainActivity) {
        // Dialog fragments are left out because they share the fragment manager with the tabs.
        val fragments = activity.supportFragmentManager.fragments.filter { it !is DialogFragment }
        // Exactly the five tab tags, with no duplicate added by switching or recreating.
        assertEquals(listOf("analytics", "feed", "home", "report", "settings"), fragments.map { it.tag!! }.sorted())
        assertEquals(1, fragments.count { !it.isHidden })
    }

    private companion object {
        const val UNKNOWN_FOOD = 2 // JournalListAdapter's view type
    }

    private fun journal() = main.findViewById<RecyclerView>(R.id.recycler_view)

    private fun click(root: View, text: String) {
        // Returns silently when no view shows text, so a missed click shows up as a failed wait
        // afterwards.
        var view: View = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: return
        // Text views inside rows are often not clickable themselves; climbing stops at the first
        // clickable ancestor or at the root.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Picks [item] in the popup menu that shows (a window of its own). */
    private fun pickFromPopup(item: String) {
        @Suppress("UNCHECKED_CAST")
        fun rows() = (WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>)
            .flatMap { views(it) }.filterIsInstance<TextView>().filter { it.text.toString() == item && it.isShown }
        TestApp.waitUntil { rows().isNotEmpty() }
        // The last match belongs to the most recently added window, the popup just opened.
        val row = rows().last()
        var list: View = row
        while (list !is ListView) list = list.parent as View
        // The row's index among the list's children is used as the adapter position, which holds
        // while the list is scrolled to its top.
        val position = (0 until list.childCount).first { views(list.getChildAt(it)).contains(row) }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        TestApp.idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
