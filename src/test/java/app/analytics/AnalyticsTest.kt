/*
 * Robolectric tests of the analytics tab. openAnalytics makes a known user, seeds three days of
 * meals, one workout and two weights in the fake backend, runs an optional seed, starts the app,
 * selects the analytics item and waits for a BMI text as the sign that the tab has loaded. Tests
 * then read chart data sets and card texts and compare them with numbers worked out from the
 * seeded logs. Others drive the card settings screen, Health Connect steps through a shadow, the
 * fullscreen chart and meal list, and week paging with and without premium.
 */
package app.analytics

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.view.ViewGroup
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ui.AnalyticsCard
import app.analytics.ui.AnalyticsCardStore
import app.analytics.ui.CardType
import app.util.PreferencesStore
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.analytics.AnalyticsCardSettingsActivity
import com.lorbevio.snapcal.analytics.FoodListActivity
import com.lorbevio.snapcal.analytics.NetCaloriesFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.Records.User
import testing.Backend
import testing.HealthConnect
import testing.TestApp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val today = LocalDate.now()
    /**
     * Assigned in openAnalytics before seed runs, so a seed lambda may change the user, as the
     * week test does with premium.
     */
    private lateinit var user: User

    /** A known user with three days of meals, a workout and weights, on the analytics tab. */
    private fun openAnalytics(seed: () -> Unit = {}): Activity {
        user = TestApp.knownUser()
        val uid = TestApp.uid
        Backend.server.addFood(uid, today.minusDays(2), "Bibimbap", 600, 80, 20, 18)
        Backend.server.addFood(uid, today.minusDays(1), "Ramen", 500, 60, 20, 20)
        Backend.server.addWorkout(uid, today.minusDays(1), "Run", 30, 250)
        Backend.server.addFood(uid, today, "Salad", 300, 20, 10, 15)
        Backend.server.addWeight(uid, today.minusDays(2), 71.0)
        Backend.server.addWeight(uid, today, 70.0)
        // Runs after the default logs but before the app starts, so its data is part of the first
        // load.
        seed()
        val main = TestApp.start()
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.analytics
        TestApp.waitUntil { TestApp.texts(main).any { it.startsWith("BMI ") } }
        return main
    }

    private fun Activity.card(id: Int): View = findViewById(id)

    /**
     * Collects every entry of one data set of the line chart, in order.
     */
    private fun LineChart.points(set: Int) = data.getDataSetByIndex(set).let { d -> (0 until d.entryCount).map { d.getEntryForIndex(it) } }

    private fun weekTotals(main: Activity) = TestApp.texts(main.card(R.id.analyticsWeeklyProgress))

    @Test
    fun cardsShowNumbersComputedFromTheLogs() {
        val main = openAnalytics()
        val net = main.card(R.id.analyticsNetCalories).findViewById<LineChart>(R.id.lineChart)
        // Four data sets means the card has drawn its goal, net, eaten and burned lines.
        TestApp.waitUntil { net.data?.dataSetCount == 4 }
        // Goal, net, eaten and burned lines, one point per logged day.
        assertEquals(listOf(600f, 250f, 300f), net.points(1).map { it.y })
        assertEquals(listOf(600f, 500f, 300f), net.points(2).map { it.y })
        assertEquals(listOf(0f, 250f, 0f), net.points(3).map { it.y })
        // X values are epoch days, so the last net point sits on today.
        assertEquals(today.toEpochDay().toFloat(), net.points(1).last().x)

        val bars = main.card(R.id.analyticsNutrition).findViewById<BarChart>(R.id.barChart)
        // Three entries, one stacked bar per logged day, the third being today.
        TestApp.waitUntil { bars.data?.entryCount == 3 }
        // Today's salad: 10 g protein, 20 g carbs, 15 g fat as kcal.
        assertEquals(listOf(40f, 80f, 135f), bars.data.getDataSetByIndex(0).getEntryForIndex(2).yVals.toList())

        val weight = main.card(R.id.analyticsWeight).findViewById<LineChart>(R.id.lineChart)
        TestApp.waitUntil { weight.data?.dataSetCount == 1 }
        // Only the two weights inside the default period appear, oldest first.
        assertEquals(listOf(71f, 70f), weight.points(0).map { it.y })

        val texts = TestApp.texts(main)
        assertTrue(texts.contains("BMI 22.9 · Normal"))
        assertTrue(texts.contains("Now 70.0kg, goal 65.0kg"))

        // This week's totals, the week starting on the locale's first day (Sunday here).
        val start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        // Only meals on or after the week start count. If today is a Monday, the start is
        // yesterday, the bibimbap drops out and eaten is 500 + 300 = 800.
        val eaten = listOf(600 to 2L, 500 to 1L, 300 to 0L).filter { !today.minusDays(it.second).isBefore(start) }.sumOf { it.first }
        // The run counts only when yesterday falls inside this week.
        val burned = if (today.minusDays(1).isBefore(start)) 0 else 250
        // The limit sums the fake server's calorieLimit for all seven days from the start,
        // including days still ahead.
        val limit = (0L..6L).sumOf { Backend.server.day(TestApp.uid, start.plusDays(it)).calorieLimit }
        // %,d groups thousands by the default locale, as the card's text is expected to.
        TestApp.waitUntil { weekTotals(main).contains("%,d kcal".format(eaten)) }
        val week = weekTotals(main)
        assertTrue(week.contains("%,d kcal".format(limit)))
        assertTrue(week.contains("%,d kcal".format(burned)))
        // Left is limit − (eaten − burned). With a limit of 14,000, 1,400 eaten and 250 burned,
        // this expects "12,850 kcal left".
        assertTrue(week.contains("%,d kcal left".format(limit - (eaten - burned))))

        val collage = main.card(R.id.analyticsCollage).findViewById<RecyclerView>(R.id.card_list)
        // One collage item per logged meal.
        TestApp.waitUntil { collage.adapter?.itemCount == 3 }
    }

    @Test
    fun changingACardsPeriodOrUnitChangesWhatItShows() {
        // A weight 60 days back lies outside the default period and only shows once a longer one
        // is chosen.
        val main = openAnalytics { Backend.server.addWeight(TestApp.uid, today.minusDays(60), 75.0) }
        val weight = main.card(R.id.analyticsWeight)
        val chart = weight.findViewById<LineChart>(R.id.lineChart)
        TestApp.waitUntil { chart.data?.dataSetCount == 1 }
        assertEquals(listOf(71f, 70f), chart.points(0).map { it.y })

        // The third button picks 90 days, which brings in the 75 kg entry and is saved under
        // analytics.weight.selected.days.
        weight.findViewById<View>(R.id.thirdButton).performClick()
        TestApp.waitUntil { chart.points(0).size == 3 }
        assertEquals(listOf(75f, 71f, 70f), chart.points(0).map { it.y })
        // 30 is only the fallback, so reading 90 proves the choice was stored.
        assertEquals(90, PreferencesStore.getInt("analytics.weight.selected.days", 30))

        val nutrition = main.card(R.id.analyticsNutrition)
        val bars = nutrition.findViewById<BarChart>(R.id.barChart)
        TestApp.waitUntil { bars.data?.entryCount == 3 }
        nutrition.findViewById<View>(R.id.barChartButtonFive).performClick()
        // Lets the bar chart redraw in grams before its values are read.
        TestApp.idle()
        // Grams: 4 kcal per gram of protein and carbs, 9 of fat.
        assertEquals(listOf(10f, 20f, 15f), bars.data.getDataSetByIndex(0).getEntryForIndex(2).yVals.toList())
    }

    @Test
    fun theWeightCardOfAUserWithoutWeightsIsEmpty() {
        // Clears the profile weight and removes the uid's weight log from the fake server, so the
        // card has no weight from either source.
        TestApp.knownUser().weight = null
        ReflectionHelpers.getField<MutableMap<String, *>>(Backend.server, "weights").remove(TestApp.uid) // no log at all
        val main = TestApp.start()
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.analytics
        val weight = main.card(R.id.analyticsWeight)
        TestApp.waitUntil { weight.findViewById<LineChart>(R.id.lineChart).data?.dataSetCount == 1 }
        // The chart still gets one data set, but with no entries.
        assertEquals(0, weight.findViewById<LineChart>(R.id.lineChart).data.entryCount)
        // The progress indicator is gone, so loading ended rather than hanging.
        assertEquals(View.GONE, weight.findViewById<View>(R.id.progressIndicator).visibility)
    }

    @Test
    fun theTabFollowsTheCardSettings() {
        // A saved order: the collage first, the rest as they come.
        val main = openAnalytics { AnalyticsCardStore.save(listOf(AnalyticsCard(CardType.COLLAGE, true))) }
        val cards = main.findViewById<ViewGroup>(R.id.analyticsCards)
        // The stored order lists only the collage, and it comes first.
        assertEquals(R.id.analyticsCollage, cards.getChildAt(0).id)
        // The banner slot sits in the middle of the eight visible cards, the hint right after it.
        assertEquals(listOf(R.id.analyticsAdView, R.id.analyticsNoMoreAds), listOf(cards.getChildAt(4).id, cards.getChildAt(5).id))

        main.findViewById<View>(R.id.analyticsSettingsButton).performClick()
        val settings = TestApp.next() as AnalyticsCardSettingsActivity
        val list = settings.findViewById<RecyclerView>(R.id.list)
        TestApp.waitUntil { list.childCount > 1 }
        // Only laid-out children are searched, so the BMI row must be on screen.
        val bmiRow = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.checkBoxItemText).text == "BMI" }
        // Unticks the BMI card, which is visible in the stored order.
        bmiRow.findViewById<CheckBox>(R.id.checkBox).performClick()
        settings.finish()

        // Finishing the settings screen has set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // The result is handed to the main activity by hand through its shadow.
        shadowOf(main).receiveResult(Intent(main, AnalyticsCardSettingsActivity::class.java), Activity.RESULT_OK, null)
        TestApp.idle()
        assertEquals(View.GONE, main.card(R.id.analyticsBmi).visibility)
        // No BMI text remains anywhere on the tab.
        assertFalse(TestApp.texts(main).any { it.startsWith("BMI ") })

        // Without Health Connect the steps card asks for it; its close button hides the card for good.
        val steps = main.card(R.id.analyticsSteps)
        assertTrue(TestApp.texts(steps).contains("Connect Health Connect to see your steps here."))
        steps.findViewById<View>(R.id.thirdImage).performClick()
        assertEquals(View.GONE, steps.visibility)
        // The stored cards now mark exactly BMI and steps as hidden, in that order.
        assertEquals(listOf(CardType.BMI, CardType.STEPS), AnalyticsCardStore.cards().filter { !it.visible }.map { it.type })
    }

    @Test
    @Config(shadows = [HealthConnect::class])
    fun stepsCardStacksEachDaysStepsBySourceApp() {
        val host = HealthConnect.install()
        val app = RuntimeEnvironment.getApplication()
        // Grants the steps read permission, without which the card would show its connect prompt
        // instead of a chart.
        app.packageManager.grantRuntimePermission(app.packageName, "android.permission.health.READ_STEPS", Process.myUserHandle())
        val zone = ZoneId.systemDefault()
        // At the day's first minute: a later hour of today may still be in the future, which Health Connect refuses.
        fun steps(day: LocalDate, count: Long) = day.atStartOfDay(zone).let {
            StepsRecord(it.toInstant(), it.offset, it.plusMinutes(1).toInstant(), it.offset, count, Metadata.manualEntry())
        }
        // Two source apps: walk has 4000 yesterday and 3000 today, and run has 5000 today.
        host.write("com.example.walk", steps(today.minusDays(1), 4000), steps(today, 3000))
        host.write("com.example.run", steps(today, 5000))
        val main = openAnalytics()
        val card = main.card(R.id.analyticsSteps)
        val chart = card.findViewById<BarChart>(R.id.barChart)
        // Seven entries, the last seven days ending today.
        TestApp.waitUntil { chart.data?.entryCount == 7 }
        val bars = chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).yVals.sum() } }
        // Yesterday gives 4000, and today stacks 3000 + 5000 = 8000. Earlier days have no records.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 4000f, 8000f), bars)

        // One checkbox per source app; unticking one leaves the other's steps.
        val origins = card.findViewById<ViewGroup>(R.id.barChartFlexbox)
        // One checkbox per source app that wrote steps.
        assertEquals(2, origins.childCount)
        val run = (0 until origins.childCount).map { origins.getChildAt(it) as CheckBox }.first { it.text.contains("run") }
        run.performClick()
        // With run unticked, today's stack keeps only walk's 3000.
        assertEquals(listOf(3000f), chart.data.getDataSetByIndex(0).getEntryForIndex(6).yVals.toList())
    }

    @Test
    fun cardsOpenTheirFullscreenChartAndTheMealList() {
        val main = openAnalytics()
        main.card(R.id.analyticsNetCalories).findViewById<View>(R.id.lineChartImage).performClick()
        val fullscreen = TestApp.next()
        assertTrue(fullscreen is NetCaloriesFullscreenActivity)
        val chart = fullscreen.findViewById<LineChart>(R.id.lineChart)
        TestApp.waitUntil { chart.data?.dataSetCount == 4 }
        // The fullscreen chart shows the same net line as the card.
        assertEquals(listOf(600f, 250f, 300f), chart.points(1).map { it.y })

        main.card(R.id.analyticsCollage).findViewById<View>(R.id.button).performClick()
        val meals = TestApp.next()
        assertTrue(meals is FoodListActivity)
        TestApp.waitUntil { TestApp.texts(meals).size == 3 }
        // One row per meal, newest first, as "name · kcal".
        assertEquals(listOf("Salad · 300 kcal", "Ramen · 500 kcal", "Bibimbap · 600 kcal"), TestApp.texts(meals))
    }

    @Test
    fun weekNavigationStopsAtTheCurrentWeek() {
        // Premium is set in the seed so that an earlier week loads at first.
        val main = openAnalytics { user.premium = true }
        val card = main.card(R.id.analyticsWeeklyProgress)
        val range = card.findViewById<TextView>(R.id.progressLabel1)
        val next = card.findViewById<View>(R.id.progressThirdButton)
        TestApp.waitUntil { range.text.isNotEmpty() }
        val thisWeek = range.text.toString()
        // On the current week the next button is off.
        assertFalse(next.isEnabled)

        card.findViewById<View>(R.id.progressSecondButton).performClick()
        TestApp.waitUntil { range.text.toString() != thisWeek }
        // After going back a week, next is enabled again.
        assertTrue(next.isEnabled)
        next.performClick()
        TestApp.waitUntil { range.text.toString() == thisWeek }
        // A further click past the current week changes nothing, and the short idle gives any
        // request time to finish before the check.
        next.performClick()
        TestApp.idle(100)
        assertEquals(thisWeek, range.text.toString())
        assertFalse(next.isEnabled)

        // Without premium an earlier week is refused: the server's message, then the current week again.
        user.premium = false
        // Without premium the earlier week is refused, and the label and button stay on the
        // current week.
        card.findViewById<View>(R.id.progressSecondButton).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Earlier weeks need premium." }
        TestApp.idle(100)
        assertEquals(thisWeek, range.text.toString())
        assertFalse(next.isEnabled)
    }
}
