/*
 * Robolectric tests that drive the home tab's swiping cards for a returning user and check both
 * the text the cards show and what Backend.server holds for today. The @Before method starts from
 * the same point for every test: the known user, the started activity, and a wait until the water
 * card shows its recommended total. Views on the main activity are looked up only inside the
 * ViewPager2, through card, text and click. Settings screens that a card opens are taken with
 * TestApp.next. List dialogs on those screens are answered by pick, which finds a row by its
 * label.
 */
package com.lorbevio.snapcal.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.R
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.home.display.mealplan.MealPlanActivity
import com.lorbevio.snapcal.home.display.mealplan.MealPlanSettingActivity
import com.lorbevio.snapcal.home.display.waterintake.BravoTroSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Records.User
import testing.Backend
import testing.TestApp
import java.time.LocalDate

/** The home tab's cards, used from the start as a returning user: water, the meal plan and the ad banner. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    private lateinit var user: User
    private lateinit var main: Activity

    @Before
    fun start() {
        user = TestApp.knownUser()
        main = TestApp.start()
        // Waiting for " / 2,300 ml" means the water card has its day's data before any test
        // presses its buttons; later unit checks measure against this millilitre goal.
        TestApp.waitUntil { text(R.id.textViewRecommended) == " / 2,300 ml" }
    }

    // A view of the home cards (other tabs hold views under the same ids).
    private fun <T : View> card(id: Int): T = main.findViewById<ViewPager2>(R.id.view_pager).findViewById(id)

    /**
     * Reads only through card, so it sees the pager's views and never a same-id view of another
     * tab.
     */
    private fun text(id: Int) = card<TextView>(id).text.toString()

    /**
     * On the main activity the id is looked up inside the pager; any other activity, such as a
     * settings screen, is searched whole.
     */
    private fun click(activity: Activity, id: Int) {
        (if (activity === main) card<View>(id) else activity.findViewById<View>(id)).performClick()
    }

    private fun showCard(position: Int) {
        // Passing false jumps straight to the page with no scroll animation, and the idle after it
        // lets the page attach before any lookup.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        TestApp.idle()
    }

    // The meal plan card takes its clicks once it has been laid out with the day.
    private fun showMealPlanCard() {
        showCard(1)
        // Position 1 is the meal plan card; polling for a click listener on its icon is how the
        // test knows the card has been bound.
        TestApp.waitUntil { card<View>(R.id.cardIcon).hasOnClickListeners() }
    }

    @Test
    fun addingWaterTwiceShowsTheNewTotalOnTheCardAndTheServer() {
        click(main, R.id.largeCupButton)
        // The large cup starts at 240 ml, so one press takes the day from 0 to 240.
        TestApp.waitUntil { text(R.id.textViewConsumed) == "240 ml" }
        click(main, R.id.halfCupButton)
        // The half cup adds 120 ml here, giving 360.
        TestApp.waitUntil { text(R.id.textViewConsumed) == "360 ml" }
        // 360 of 2,300 ml is 15.65%, and the card shows 15%, so the percent is cut off, not
        // rounded up to 16.
        assertEquals("15%", text(R.id.percentLabel))
        assertEquals(360, Backend.server.day(TestApp.uid, LocalDate.now()).waterIntake.consumed)
    }

    @Test
    fun theCupsAreChosenInTheSettingsAndTheUnitChangeRedrawsTheCard() {
        // Without an own cup the button opens the settings instead of adding water.
        click(main, R.id.customCupButton)
        // The activity the click started; it stays open and is used again below while the main
        // activity keeps updating.
        val settings = TestApp.next()
        assertEquals(BravoTroSettingActivity::class.java, settings.javaClass)
        click(settings, R.id.optionsPanelTextTwo)
        pick("250 ml")
        // Toggling this box switches the water unit, and the card redraws its goal and cup labels
        // in ounces.
        settings.findViewById<AppCompatCheckBox>(R.id.optionsPanelCheckOne).performClick()
        TestApp.waitUntil { text(R.id.textViewRecommended) == " / 76 oz" }
        assertEquals("8 oz", text(R.id.largeCupLabel))
        assertEquals("Own cup: 8 oz", settings.findViewById<TextView>(R.id.optionsPanelTextTwo).text.toString())

        click(main, R.id.customCupButton)
        TestApp.waitUntil { text(R.id.textViewConsumed) == "8 oz" }
        // The card shows the 250 ml own cup as 8 oz, but the server still counts millilitres.
        assertEquals(250, Backend.server.day(TestApp.uid, LocalDate.now()).waterIntake.consumed)

        // A new cup shows on the card and is what "+ Cup" adds.
        click(settings, R.id.optionsPanelTextOne)
        pick("12 oz")
        TestApp.waitUntil { text(R.id.largeCupLabel) == "12 oz" }
        click(main, R.id.largeCupButton)
        // 250 + 360 = 610, so the 12 oz cup chosen for "+ Cup" reaches the server as 360 ml.
        TestApp.waitUntil { Backend.server.day(TestApp.uid, LocalDate.now()).waterIntake.consumed == 610 }
    }

    // Chooses the row of the list dialog that shows label.
    private fun pick(label: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter!!
        // Each position is bound into a fresh holder of view type 0, not read from laid-out
        // children; first throws NoSuchElementException when no row's text equals label.
        val row = (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).also { holder -> adapter.bindViewHolder(holder, it) } }
            .first { (it.itemView as TextView).text == label }
        row.itemView.performClick()
        // Lets the click's work, such as closing the dialog and saving the choice, run before the
        // test goes on.
        TestApp.idle()
    }

    @Test
    fun aMealPlanIsMadeOpenedAndMadeAgain() {
        showMealPlanCard()
        // The primary button asks the server for today's plan; the card's caption then starts with
        // "Meal plan for".
        click(main, R.id.primaryButton)
        val day = Backend.server.day(TestApp.uid, LocalDate.now())
        TestApp.waitUntil { text(R.id.caption).startsWith("Meal plan for") }
        assertEquals(day.mealPlan.plan, text(R.id.caption))

        click(main, R.id.secondaryButton)
        val plan = TestApp.next()
        assertEquals(MealPlanActivity::class.java, plan.javaClass)
        assertEquals(day.mealPlan.plan, plan.findViewById<TextView>(R.id.floatingLayoutText).text.toString())
        // The plan text before regenerating; the floating button must produce a different one,
        // shown on this screen and then back on the card's caption.
        val first = day.mealPlan.plan
        click(plan, R.id.floatingActionButton)
        TestApp.waitUntil { plan.findViewById<TextView>(R.id.floatingLayoutText).text.toString() != first }
        assertNotEquals(first, day.mealPlan.plan)
        assertEquals(day.mealPlan.plan, plan.findViewById<TextView>(R.id.floatingLayoutText).text.toString())
        TestApp.waitUntil { text(R.id.caption) == day.mealPlan.plan }
    }

    @Test
    fun theMealPlanPromptIsSavedAndReadBack() {
        showMealPlanCard()
        // The card icon opens the prompt settings screen instead of the plan.
        click(main, R.id.cardIcon)
        val settings = TestApp.next()
        assertEquals(MealPlanSettingActivity::class.java, settings.javaClass)
        settings.findViewById<EditText>(R.id.input_field).setText("vegetarian, no nuts")
        click(settings, R.id.input_button)
        // Saving finishes the settings screen, and the prompt is then checked on the user record
        // that setup returned.
        TestApp.waitUntil { settings.isFinishing }
        assertEquals("vegetarian, no nuts", user.mealPlanPrompt)

        click(main, R.id.cardIcon)
        val again = TestApp.next()
        // Reopening the settings fills the field with the saved prompt, which may arrive after the
        // screen starts, hence the wait.
        TestApp.waitUntil { again.findViewById<EditText>(R.id.input_field).text.toString() == "vegetarian, no nuts" }
    }

    @Test
    fun theBannerCardOffersPremiumWhenNoAdLoadsAndItsButtonOpensTheStore() {
        // Position 2 is the banner card; with no ad loaded its header shows the premium offer.
        showCard(2)
        TestApp.waitUntil { card<View>(R.id.header).isShown }
        click(main, R.id.actionButton)
        assertEquals(StoreActivity::class.java, TestApp.next().javaClass)
    }
}
