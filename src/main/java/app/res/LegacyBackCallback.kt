/*
 * Forwards AndroidX back presses to the stored lambda and is enabled from construction.
 */
package app.res

import androidx.activity.OnBackPressedCallback

internal class LegacyBackCallback(private val callback: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        callback()
    }
}
