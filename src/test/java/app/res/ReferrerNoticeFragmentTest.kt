/*
 * Shows ReferrerNoticeFragment as a dialog in a bare activity and checks its texts are the
 * message, the dismiss label and the enter label, in that order. It then taps the primary button
 * and checks that the "don't show" flag was stored and the dialog removed.
 */
package app.res

import android.os.Looper
import app.binding.ButtonPanelBinding
import app.media.addDialogFragment
import app.util.PreferencesStore
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestApp

@RunWith(RobolectricTestRunner::class)
class ReferrerNoticeFragmentTest {

    @Test
    fun theNoticeSaysWhatItsButtonsDoAndDismissingKeepsItFromShowingAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val notice = ReferrerNoticeFragment()
        addDialogFragment(activity, notice, "ReferrerCodeNoticeDialog")
        // Commits the fragment transaction so requireView has a view to read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(R.string.referrer_notice_message, R.string.referrer_notice_dismiss, R.string.referrer_notice_enter).map(activity::getString),
            TestApp.texts(notice.requireView())
        )

        (notice.binding as ButtonPanelBinding).primaryButton.performClick()
        // Runs the dismissal started by the tap, so isAdded is already false when checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PreferencesStore.getBoolean("dont.show.referrer.code.notice", false))
        assertFalse(notice.isAdded)
    }
}
