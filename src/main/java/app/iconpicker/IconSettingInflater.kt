/*
 * Inflates MaterialCardBinding, imported here as FragmentIconSettingBinding, through a function
 * object that IconSettingFragment hands to its base sheet class.
 */
package app.iconpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MaterialCardBinding as FragmentIconSettingBinding

internal object IconSettingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIconSettingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentIconSettingBinding {
        // The parent and attach flag go straight to the generated inflate call.
        return FragmentIconSettingBinding.inflate(
            inflater,
            parent,
            attachToRoot,
        )
    }
}
