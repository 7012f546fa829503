/*
 * Robolectric tests of the report tab against the fake backend. Each test makes a known user,
 * seeds food logs for its uid, starts the app, selects the report item of the bottom navigation
 * and then waits on the list or dialog. logDays seeds consecutive days, openReportTab returns once
 * cards exist, and card scrolls a position into view before returning its view. The tests check
 * which days get cards, the empty state, loading the next page, generating a report through the
 * dialog and opening the full report.
 */
package analysisreport

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeActionBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.report.ReportFullActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.TestApp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The report tab: one card per logged day back from yesterday, generated from the stream, read in full. */
@RunWith(RobolectricTestRunner::class)
class ReportTabTest {

    /**
     * Every expected card date is an offset from this day, since the tab starts its cards at
     * yesterday.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /**
     * Offsets run from 0 up to count minus 1, so logDays(3) logs yesterday and the two days before
     * it, each with one 300 kcal oatmeal entry.
     */
    private fun logDays(count: Int) = (0 until count).forEach {
        Backend.server.addFood(TestApp.uid, yesterday.minusDays(it.toLong()), "Oatmeal", 300, 50, 10, 5)
    }

    private fun openReportTab(): Pair<AppCompatActivity, RecyclerView> {
        val main = TestApp.start() as AppCompatActivity
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.report
        val fragment = main.supportFragmentManager.findFragmentByTag("report") as AnalysisReportFragment
        val list = fragment.requireBinding().list
        // Returns only after the report adapter is set and holds at least one card, so callers can
        // read itemCount straight away.
        TestApp.waitUntil { list.adapter is AnalysisReportFragment.ReportAdapter && list.adapter!!.itemCount > 0 }
        return main to list
    }

    /**
     * A RecyclerView has view holders only for bound positions, so the position is scrolled to
     * first and then awaited.
     */
    private fun card(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestApp.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The card heading format: full weekday, short month, day and year, in the default locale.
     */
    private fun cardDate(date: LocalDate) =
        DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.getDefault()).format(date)

    @Test
    fun listsOneCardPerLoggedDayFromYesterdayBack() {
        TestApp.knownUser()
        // Today's toast must not give a card. With the soup logged five days before yesterday, the
        // expected offsets are 0, 1, 2 and 5, and the unlogged days between are skipped.
        Backend.server.addFood(TestApp.uid, LocalDate.now(), "Toast", 200, 30, 5, 5)
        logDays(3)
        Backend.server.addFood(TestApp.uid, yesterday.minusDays(5), "Soup", 250, 20, 10, 8)

        val (_, list) = openReportTab()

        assertEquals(4, list.adapter!!.itemCount)
        val expected = listOf(0L, 1L, 2L, 5L).map { cardDate(yesterday.minusDays(it)) }
        assertEquals(expected, (0 until 4).map { TestApp.texts(card(list, it)).first() })
        // Only the first card is checked for the generate button, because yesterday has no report
        // yet.
        assertTrue(TestApp.texts(card(list, 0)).contains("Generate report"))
    }

    @Test
    fun showsTheEmptyTextWhenNoDayIsLogged() {
        TestApp.knownUser()
        val main = TestApp.start() as AppCompatActivity
        main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).selectedItemId = R.id.report
        val binding = (main.supportFragmentManager.findFragmentByTag("report") as AnalysisReportFragment).requireBinding()

        // With no logged day, the empty text shows and the list stays hidden.
        TestApp.waitUntil { binding.emptyText.isShown }
        assertFalse(binding.list.isShown)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        TestApp.knownUser()
        logDays(20)
        val (_, list) = openReportTab()
        // Of 20 logged days the first page holds 14 cards.
        assertEquals(14, list.adapter!!.itemCount)

        card(list, 13)
        // After card 13 is bound, this further scroll reaches the end of the list, which loads the
        // remaining 6 for 20 in all.
        list.scrollBy(0, list.height)

        TestApp.waitUntil { list.adapter!!.itemCount == 20 }
        // The last card, at position 19, is 19 days before yesterday, the oldest day logDays(20)
        // wrote.
        assertEquals(cardDate(yesterday.minusDays(19)), TestApp.texts(card(list, 19)).first())
    }

    @Test
    fun generatingFillsTheCardFromTheStreamAndClearsTheBadge() {
        TestApp.knownUser()
        logDays(1)
        val (main, list) = openReportTab()
        val badge = { main.findViewById<BottomNavigationView>(R.id.mainNavBottomNav).getBadge(R.id.report) }
        // The badge on the report item must be visible before generating, so the later check that
        // it hides means something.
        TestApp.waitUntil { badge()?.isVisible == true }

        card(list, 0).findViewById<View>(R.id.cardMaterialButton).performClick()
        TestApp.waitUntil { main.supportFragmentManager.findFragmentByTag("AnalysisReportGeneratingDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("AnalysisReportGeneratingDialog") as AnalysisReportDialog
        val sheet = dialog.requireBinding() as RelativeActionBinding
        TestApp.waitUntil { sheet.textView2.isShown }

        // The fake server's day record is the source the streamed text is compared with, and it
        // must be marked as generated.
        val day = Backend.server.day(TestApp.uid, yesterday)
        assertTrue(day.reportGenerated)
        assertEquals(day.reportContent.trim(), sheet.textView2.text.toString().trim())
        // Closed while the last words still fade in.
        sheet.button.performClick()
        TestApp.waitUntil { main.supportFragmentManager.findFragmentByTag("AnalysisReportGeneratingDialog") == null }
        // Lets work still pending after the dialog closed run before the badge and card are
        // checked.
        TestApp.idle(600)
        TestApp.waitUntil { badge()?.isVisible == false }
        TestApp.waitUntil { TestApp.texts(card(list, 0)).contains("Read full report") }
        val texts = TestApp.texts(card(list, 0))
        // The card's second text turns into the report heading once the report exists.
        assertTrue(texts[1].startsWith("Report for "))
        assertFalse(texts.contains("Generate report"))
    }

    @Test
    fun readFullShowsTheWholeReport() {
        TestApp.knownUser()
        logDays(1)
        val day = Backend.server.day(TestApp.uid, yesterday)
        day.reportGenerated = true
        // A markdown heading followed by twelve paragraphs. The checks below expect the heading
        // marks stripped and every paragraph through the twelfth present.
        day.reportContent = "## Your day\n\n" + (1..12).joinToString("\n\n") { "Point $it of the day." }
        val (_, list) = openReportTab()

        card(list, 0).findViewById<View>(R.id.cardButton).performClick()
        // The activity that the read-full click started.
        val full = TestApp.next()

        assertTrue(full is ReportFullActivity)
        val text = full.findViewById<android.widget.TextView>(R.id.reportFullText).text.toString()
        assertTrue(text.startsWith("Your day"))
        assertTrue(text.endsWith("Point 12 of the day."))
    }
}
