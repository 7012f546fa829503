/*
 * Presents seven launcher-icon choices in a bottom sheet and applies the one that is tapped. Every
 * row handler passes an activity-alias suffix to switchIcon, stores a display name under the
 * "icon" preference and logs an "icon_changed" analytics event with that name. switchIcon starts a
 * coroutine that opens StoreActivity for a loaded non-premium user. Without waiting for that
 * coroutine, it then disables all seven aliases, enables the chosen one, dismisses the sheet and
 * shows a toast.
 */
package app.iconpicker

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.binding.MaterialCardBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.media.launchInSheetFragment
import app.media.showToastMessage
import app.user.UserRepository
import app.util.PreferencesStore
import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.StoreActivity
import com.google.firebase.analytics.FirebaseAnalytics

class IconSettingFragment : BaseBindingBottomSheetFragment<MaterialCardBinding>(
    IconSettingInflater,
) {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Row names do not follow the handler order: rowFour is Olive, rowTwo is Lavender and
        // rowSeven is Sunshine, so check this mapping before editing the layout.
        requireBinding().rowOne.setOnClickListener {
            onClassicClicked(it)
        }
        requireBinding().rowFour.setOnClickListener {
            onOliveClicked(it)
        }
        requireBinding().rowThree.setOnClickListener {
            onOceanClicked(it)
        }
        requireBinding().rowSeven.setOnClickListener {
            onSunshineClicked(it)
        }
        requireBinding().rowFive.setOnClickListener {
            onRubyClicked(it)
        }
        requireBinding().rowTwo.setOnClickListener {
            onLavenderClicked(it)
        }
        requireBinding().rowSix.setOnClickListener {
            onSunsetClicked(it)
        }
    }

    /**
     * Classic maps to the AliasIconDefault alias. No handler uses its clicked view argument.
     */
    private fun onClassicClicked(view: View) {
        switchIcon("AliasIconDefault")
        PreferencesStore.putString("icon", "Classic")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Classic"))
    }

    private fun onOliveClicked(view: View) {
        // Olive's alias is AliasIconPrimary, so the stored name does not match the alias suffix.
        switchIcon("AliasIconPrimary")
        PreferencesStore.putString("icon", "Olive")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Olive"))
    }

    private fun onOceanClicked(view: View) {
        switchIcon("AliasIconOcean")
        PreferencesStore.putString("icon", "Ocean")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Ocean"))
    }

    private fun onSunshineClicked(view: View) {
        switchIcon("AliasIconSunshine")
        PreferencesStore.putString("icon", "Sunshine")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Sunshine"))
    }

    private fun onRubyClicked(view: View) {
        switchIcon("AliasIconRuby")
        PreferencesStore.putString("icon", "Ruby")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Ruby"))
    }

    private fun onLavenderClicked(view: View) {
        switchIcon("AliasIconLavender")
        PreferencesStore.putString("icon", "Lavender")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Lavender"))
    }

    private fun onSunsetClicked(view: View) {
        switchIcon("AliasIconSunset")
        PreferencesStore.putString("icon", "Sunset")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("icon_changed", bundleOf("icon" to "Sunset"))
    }

    /**
     * iconName must be one of the suffixes in the aliases array. Only those seven components are
     * disabled first, so the enabled result is one alias among them.
     */
    private fun switchIcon(iconName: String) {
        launchInSheetFragment {
            // A null user or a premium user skips the store. This check runs asynchronously and
            // does not block the icon change below.
            UserRepository.getUser()?.let { user ->
                if (!user.premium) {
                    startActivity(Intent(requireContext(), StoreActivity::class.java))
                }
            }
        }

        // Each alias component name is the app's package name plus the suffix, so it must match
        // the activity-alias names declared for the app.
        val packageName = requireActivity().packageName
        val aliases = arrayOf(
            "$packageName.AliasIconDefault",
            "$packageName.AliasIconPrimary",
            "$packageName.AliasIconOcean",
            "$packageName.AliasIconSunshine",
            "$packageName.AliasIconRuby",
            "$packageName.AliasIconLavender",
            "$packageName.AliasIconSunset",
        )

        // Disable every launcher alias, then enable only the chosen one
        aliases.forEach { alias ->
            requireActivity().packageManager.setComponentEnabledSetting(
                ComponentName(packageName, alias),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP,
            )
        }

        // Enabling after the disable pass leaves exactly one of the seven aliases enabled.
        // DONT_KILL_APP asks the system not to kill the app process for either change.
        requireActivity().packageManager.setComponentEnabledSetting(
            ComponentName(packageName, "$packageName.$iconName"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )

        // Allowing state loss avoids an exception if the host's state has already been saved.
        dismissAllowingStateLoss()

        requireActivity().showToastMessage(getString(R.string.icon_changed_message))
    }
}
