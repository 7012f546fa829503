/*
 * Drives the feed tab of the started main screen against the test backend. Each test seeds a known
 * user and other users' meals, opens the tab through the bottom navigation, and polls the adapter
 * until the rows it needs are laid out. Checks then cover the views and dialogs shown, the
 * backend's records of consent and likes, and stored preferences.
 */
package app.feed

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.binding.RelativeActionBinding
import app.event.EventBus
import app.event.PurchaseEvent
import app.util.PreferencesStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Records.Food
import testing.Backend
import testing.TestApp
import java.time.LocalDate
import java.util.UUID

/** The feed tab: the share-consent gate, other users' meals, likes, local-only, recipe and the premium upsell. */
@RunWith(RobolectricTestRunner::class)
class FeedTabTest {

    /**
     * Appended to user ids and meal names, so the rows this test looks for are told apart from
     * those other tests add to the shared backend.
     */
    private val tag = UUID.randomUUID().toString().take(6)

    /** Meals shared by a user in Korea and one in the US, newest last; returns them by name. */
    private fun sharedMeals(): Map<String, Food> {
        // The second user keeps its default country, which the rows later show as United States.
        val korea = Backend.server.addUser("kr-$tag").apply { feedShareConsent = true; country = "KR" }
        val us = Backend.server.addUser("us-$tag").apply { feedShareConsent = true }
        val day = LocalDate.now().minusDays(1)
        // Every meal is 600 kcal with 80, 20 and 18 g, the figures the rows are checked for. Keys
        // carry the tag, for example "Burger a1b2c3", and the values are the backend's records, so
        // tests can inspect their likes.
        return listOf(korea to "Bibimbap", korea to "Kimchi stew", us to "Burger", korea to "Japchae")
            .associate { (user, name) -> "$name $tag" to Backend.server.addFood(user.uid, day, "$name $tag", 600, 80, 20, 18) }
    }

    private fun openFeedTab(): Pair<AppCompatActivity, FeedFragment> {
        val main = TestApp.start() as AppCompatActivity
        // Selecting the item makes the main screen add the fragment tagged "feed", which is read
        // back by that tag.
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.feed
        return main to main.supportFragmentManager.findFragmentByTag("feed") as FeedFragment
    }

    private fun FeedFragment.list(): RecyclerView = requireBinding().list

    /** The row that shows [name], scrolled into view. */
    private fun FeedFragment.row(name: String): View {
        var row: View? = null
        // Looked up afresh on each try: a second UserEvent reloads the list (placeholders, then the rows from the top).
        TestApp.waitUntil {
            // indexOfFirst gives -1 while the meal is not loaded yet. Null items are ad slots and
            // never match.
            val position = (list().adapter as FeedFragment.FeedAdapter).items.indexOfFirst { it?.nutrition?.foodName == name }
            row = list().findViewHolderForAdapterPosition(position)?.itemView?.takeIf { name in TestApp.texts(it) }
            // True once the holder at that position is laid out and shows the name. If the item
            // exists but has no holder, the list scrolls to it and false makes waitUntil try
            // again. If the item is not loaded yet, the result is just false.
            row != null || position >= 0 && false.also { list().scrollToPosition(position) }
        }
        return row!!
    }

    /** Taps the view that shows [text] under [root]; false when there is none. */
    private fun click(root: View, text: String): Boolean = when {
        // The text must match exactly. The tap goes to the nearest clickable view from the label
        // upward, itself included, and first throws if no ancestor is clickable.
        root is TextView && root.text.toString() == text ->
            true.also { generateSequence(root as View) { it.parent as? View }.first { it.isClickable }.performClick() }
        // Searches depth-first and stops at the first match, since any short-circuits.
        root is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }

    private fun shownDialog(text: String): Dialog? = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && TestApp.texts(it.window!!.decorView).contains(text) }

    @Test
    fun agreeingToShareShowsTheFeed() {
        TestApp.knownUser()
        sharedMeals()
        val (main, feed) = openFeedTab()
        // Before consent the gate in contentLayout is shown and the list is hidden.
        TestApp.waitUntil { feed.requireBinding().contentLayout.isShown }
        assertFalse(feed.list().isShown)

        assertTrue(click(main.window.decorView, "Share my meals"))

        // Waits until the consent reaches the backend before reading rows, which load only after
        // it.
        TestApp.waitUntil { Backend.server.user(TestApp.uid).feedShareConsent }
        val row = TestApp.texts(feed.row("Bibimbap $tag"))
        assertFalse(feed.requireBinding().contentLayout.isShown)
        // The first three texts of a row are the flag, the meal name, and a line joining country,
        // gender and kcal.
        assertEquals(listOf("🇰🇷", "Bibimbap $tag", "South Korea · Male · 600 kcal"), row.take(3))
        assertTrue(row.containsAll(listOf("80g", "20g", "18g")))
        assertTrue(TestApp.texts(feed.row("Burger $tag")).contains("United States · Male · 600 kcal"))
    }

    @Test
    fun likeAndUnlikeChangeTheRowAndTheServer() {
        TestApp.knownUser().feedShareConsent = true
        val meal = sharedMeals().getValue("Burger $tag")
        val (_, feed) = openFeedTab()

        // The same icon toggles the like. The backend's like list goes from one entry to none, and
        // the row's count follows.
        feed.row("Burger $tag").findViewById<View>(R.id.stats_icon).performClick()
        TestApp.waitUntil { meal.actions.like.size == 1 }
        TestApp.waitUntil { TestApp.texts(feed.row("Burger $tag")).containsAll(listOf("1", "🇺🇸")) }

        feed.row("Burger $tag").findViewById<View>(R.id.stats_icon).performClick()
        TestApp.waitUntil { meal.actions.like.isEmpty() }
        TestApp.waitUntil { !TestApp.texts(feed.row("Burger $tag")).contains("1") }
    }

    @Test
    fun localFoodOnlyKeepsTheUsersCountry() {
        TestApp.knownUser().feedShareConsent = true
        sharedMeals()
        val (main, feed) = openFeedTab()
        feed.row("Bibimbap $tag")

        // After the filter every loaded meal must be from the user's own country, and the choice
        // is kept under "feed.only.local.food".
        assertTrue(click(main.window.decorView, "Local food only"))

        TestApp.waitUntil {
            (feed.list().adapter as? FeedFragment.FeedAdapter)?.items?.any { it?.nutrition?.foodName == "Burger $tag" } == true
        }
        val items = (feed.list().adapter as FeedFragment.FeedAdapter).items.filterNotNull()
        assertTrue(items.all { it.country == "US" })
        assertTrue(PreferencesStore.getBoolean("feed.only.local.food", false))
    }

    @Test
    fun premiumUserReadsTheStreamedRecipe() {
        TestApp.knownUser().apply { feedShareConsent = true; premium = true }
        sharedMeals()
        val (main, feed) = openFeedTab()
        val row = feed.row("Japchae $tag")
        // No ad rows between a premium user's meals.
        assertFalse((feed.list().adapter as FeedFragment.FeedAdapter).items.contains(null))

        // Tapping a row opens an options dialog. Choosing Recipe adds the sheet tagged
        // "FeedRecipeDialog", whose text is read once shown.
        row.performClick()
        TestApp.waitUntil { shownDialog("Recipe") != null }
        assertTrue(click(shownDialog("Recipe")!!.window!!.decorView, "Recipe"))
        TestApp.waitUntil { main.supportFragmentManager.findFragmentByTag("FeedRecipeDialog") != null }
        val sheet = (main.supportFragmentManager.findFragmentByTag("FeedRecipeDialog") as RecipeDialog).requireBinding()
        TestApp.waitUntil { sheet.textView2.isShown }

        assertTrue(sheet.textView2.text.startsWith("Recipe for Japchae $tag"))
        assertTrue(sheet.textView2.text.endsWith("Combine everything and serve one serving."))
        // A premium user gets the recipe with no upsell dialog.
        assertNull(shownDialog("Go Premium"))
    }

    @Test
    fun nonPremiumUserIsSentToTheUpsell() {
        TestApp.knownUser().feedShareConsent = true
        sharedMeals()
        val (main, feed) = openFeedTab()
        // An ad slot follows every third meal of a non-premium user.
        feed.row("Japchae $tag")
        val items = (feed.list().adapter as FeedFragment.FeedAdapter).items
        // With three meals shown first, index 3 holds the null ad slot.
        assertNull(items[3])
        var adRow: View? = null
        // Same retry as in row(): it scrolls until position 3 has a holder, then keeps its view
        // for the check after the screen is destroyed.
        TestApp.waitUntil { feed.list().findViewHolderForAdapterPosition(3)?.also { adRow = it.itemView } != null || false.also { feed.list().scrollToPosition(3) } }

        feed.row("Japchae $tag").performClick()
        TestApp.waitUntil { shownDialog("Description") != null }
        assertTrue(click(shownDialog("Description")!!.window!!.decorView, "Description"))
        TestApp.waitUntil { shownDialog("Go Premium") != null }
        assertTrue(click(shownDialog("Go Premium")!!.window!!.decorView, "Go Premium"))

        // Go Premium leads to the store.
        assertTrue(TestApp.next() is StoreActivity)

        // The banner listens for a purchase only while its screen lives: once destroyed, its row stays as it was.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main)
        TestApp.idle()
        EventBus.getInstance().post(PurchaseEvent())
        TestApp.idle()
        assertTrue(adRow!!.isVisible)
    }
}
