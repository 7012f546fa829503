package com.lorbevio.snapcal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fooddetail.FoodDetailFragment
import app.res.R
import app.user.UserRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorbevio.snapcal.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.PlayBilling
import testing.TestApp
import java.time.LocalDate

/**
 * The store and the premium gates, from the start. Play billing answers only where a test installs its stand-in, and
 * never sells, so nobody becomes premium by buying.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayBilling::class])
class StoreTest {

    // The store the app opened last: with no billing service it says so and closes, and the user stays unpaid.
    private fun assertStoreUnavailable() {
        val store = TestApp.next()
        assertEquals(StoreActivity::class.java, store.javaClass)
        TestApp.waitUntil { store.isFinishing }
        assertTrue(ShadowToast.showedToast(store.getString(R.string.billingUnavailable)))
        assertFalse(runBlocking { UserRepository.fetchUser() }!!.premium)
    }

    private fun home(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    @Test
    fun thePremiumLabelOpensTheStoreAndTheUserStaysUnpaid() {
        TestApp.knownUser()
        val main = TestApp.start()
        val label = main.findViewById<View>(R.id.mainNavLabelFour)
        TestApp.waitUntil { label.isShown }
        label.performClick()
        assertStoreUnavailable()
    }

    @Test
    fun thePlayPlansAreListedAndAPurchaseFlowLeavesTheUserUnpaid() {
        val play = PlayBilling.install()
            .addBasePlan("premium", "p1y", "P1Y", 49_990_000, "EUR", "€49.99", "year-offer")
            .addBasePlan("premium", "p7d", "P1W", 2_490_000, "EUR", "€2.49", "week-offer")
            .addBasePlan("premium", "p1m", "P1M", 5_990_000, "EUR", "€5.99", "month-offer")
        TestApp.knownUser()
        val main = TestApp.start()
        val label = main.findViewById<View>(R.id.mainNavLabelFour)
        TestApp.waitUntil { label.isShown }
        label.performClick()
        val store = TestApp.next()
        val subscribe = store.findViewById<View>(R.id.buttonRowButton)
        TestApp.waitUntil { subscribe.isEnabled }

        // Period order, each plan's price; the longer plans' discount and price per week in the plans' currency (a
        // month's length moves the monthly plan's figures).
        val rows = store.findViewById<ViewGroup>(R.id.buttonRowContainer).children.toList()
        assertEquals(listOf("7 days", "€2.49 / 7 days"), TestApp.texts(rows[0]))
        val month = TestApp.texts(rows[1]).joinToString(" | ")
        assertTrue(month, month.matches(Regex("1 month \\| €5.99 / 1 month \\| €1\\.[345]\\d / 7 days \\| - [34]\\d%")))
        assertEquals(listOf("1 year", "€49.99 / 1 year", "€0.96 / 7 days", "- 61%"), TestApp.texts(rows[2]))

        // The yearly plan is selected; tapping another moves the selection.
        fun selected() = rows.indices.filter { rows[it].isSelected } + rows.indices.filter { rows[it].findViewById<RadioButton>(R.id.radio).isChecked }
        assertEquals(listOf(2, 2), selected())
        rows[1].findViewById<View>(R.id.optionGroup).performClick()
        assertEquals(listOf(1, 1), selected())

        // Subscribe opens Play's purchase flow for that plan; the user leaves it unpaid and stays in the store, unpaid.
        subscribe.performClick()
        assertEquals(listOf("month-offer"), play.launchedOffers())
        TestApp.idle(100)
        assertFalse(store.isFinishing)
        assertFalse(ShadowToast.showedToast(store.getString(R.string.purchaseSuccess)))
        assertFalse(Backend.server.user(TestApp.uid).premium)
        assertFalse(runBlocking { UserRepository.getUser() }!!.premium)
    }

    @Test
    fun aPastWeekAnsweredWithPaymentRequiredOpensTheStore() {
        TestApp.knownUser()
        val main = TestApp.start()
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.analytics
        val previousWeek = main.findViewById<View>(R.id.progressSecondButton)
        TestApp.waitUntil { previousWeek.isShown }
        previousWeek.performClick()
        assertStoreUnavailable()
        assertTrue(ShadowToast.showedToast("Earlier weeks need premium."))
    }

    @Test
    fun aPremiumUserFindsTheGatesOpen() {
        TestApp.knownUser().premium = true
        Backend.server.addFood(TestApp.uid, LocalDate.now(), "Bibimbap", 600, 80, 20, 18)
        val main = TestApp.start()
        val home = home(main)
        val cards = home.findViewById<ViewPager2>(R.id.view_pager)
        TestApp.waitUntil { cards.adapter != null }
        // Water and meal plan: no ad banner.
        assertEquals(2, cards.adapter!!.itemCount)
        assertFalse(main.findViewById<View>(R.id.mainNavLabelFour).isShown)

        // The food's nutrients show in full, with nothing to unlock.
        val journal = home.findViewById<RecyclerView>(R.id.recycler_view)
        fun row() = (0 until journal.childCount).map { journal.getChildAt(it) }.find { row -> TestApp.texts(row).any { "Bibimbap" in it } }
        TestApp.waitUntil { row() != null }
        row()!!.performClick()
        var sheet: View? = null
        TestApp.waitUntil {
            sheet = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<FoodDetailFragment>().firstOrNull()?.view
            sheet?.findViewById<View>(R.id.rowIron)?.isShown == true
        }
        assertFalse(sheet!!.findViewById<View>(R.id.buttonUnlock).isShown)
        assertFalse(sheet!!.findViewById<View>(R.id.imageViewIronLock).isShown)
    }
}
