package com.lorbevio.snapcal

import android.app.Activity
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.TestApp
import java.time.LocalDate

/** The store and the premium gates, from the start. No store answers here, so nobody becomes premium by buying. */
@RunWith(RobolectricTestRunner::class)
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
