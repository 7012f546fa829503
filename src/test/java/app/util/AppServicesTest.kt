/*
 * Checks that PreferencesStore returns the given default until a value is written. It also checks
 * that AppServices.getOrCreateUid makes a non-blank uid once, returns the same one afterwards, and
 * stores it under "uid".
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {

    @Test
    fun settingsReadTheirDefaultsUntilWritten() {
        assertEquals(10, PreferencesStore.getInt("font.size", 10))
        PreferencesStore.putInt("font.size", 12)
        assertEquals(12, PreferencesStore.getInt("font.size", 10))
    }

    @Test
    fun uidIsMadeOnceAndKeptUnderUid() {
        val uid = AppServices.getOrCreateUid()
        assertTrue(uid.isNotBlank())
        assertEquals(uid, AppServices.getOrCreateUid())
        assertEquals(uid, PreferencesStore.getString("uid", ""))
    }
}
