/*
 * Runs the settings screen: it fills the views from the cached user, wires each row to an
 * activity, dialog or toggle, and may add a banner ad. User data comes in from UserRepository when
 * the view is created and from every UserEvent on the bus, and both paths go through bindUser.
 * Switch changes go out as AppUserPatch requests. A null response body reverts the switch, and a
 * success updates and saves the cached user. Both binding and reverting set the bindingUser flag,
 * so switch changes made in code send no patch. Image quality is kept as an int preference and
 * mapped to a label.
 */
package app.iconpicker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.user.UserRepository
import app.dialog.ActionItem
import app.dialog.ConfirmDialog
import app.dialog.MenuDialog
import app.event.UserEvent
import app.event.EventBus
import app.event.RefreshEvent
import app.health.HealthSdk
import androidx.health.connect.client.HealthConnectClient
import app.media.copyToClipboard
import app.media.formatNumber
import app.media.getVersionName
import app.media.launchInFragment
import app.media.launchInLifecycle
import app.media.openCustomTab
import app.res.BindingFragment
import app.res.RawRes
import app.res.ResourceIds
import app.res.StringRes
import app.system.RestartHelper
import app.util.AppServices
import app.util.PreferencesStore
import app.util.ApiProvider
import ads.banner.AdMobBannerView
import ads.banner.BannerAdSize as AdSize
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.appuser.AppUser
import com.lorbevio.snapcal.appuser.AppUserPatch
import app.binding.FragmentSettingsBinding
import com.lorbevio.snapcal.settings.AmazonS3EndpointSettingActivity
import com.lorbevio.snapcal.settings.AppearanceSettingsActivity
import com.lorbevio.snapcal.settings.BookmarkManageActivity
import com.lorbevio.snapcal.settings.FoodRepeatManageActivity
import com.lorbevio.snapcal.home.healthconnect.HealthConnectSettingActivity as HealthConnectSettingsActivity
import com.lorbevio.snapcal.settings.MealAlarmActionSettingsActivity
import com.lorbevio.snapcal.settings.PersonalizationSettingsActivity
import com.lorbevio.snapcal.settings.ReferrerActivity
import com.lorbevio.snapcal.signup.AlreadyAccountActivity
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import com.google.firebase.analytics.FirebaseAnalytics

class SettingsFragment : BindingFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    /**
     * True only while code sets switch states itself. The three checked-change listeners test it
     * and skip the server patch, so neither binding nor reverting a switch triggers a request.
     */
    private var bindingUser = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the user in a coroutine. If getUser returns null, nothing is bound and no banner
        // is created.
        launchInFragment {
            val user = UserRepository.getUser()
            user?.let { u ->
                bindUser(u)
                // A banner is built only when the user is not premium or testing is disabled, and
                // only if a banner id is present. Its onFailed callback shows the no-more-ads text
                // and makes it open the store screen.
                if(!u.premium || AppServices.isTestingDisabled) {
                    u.admobBannerId?.let { adId ->
                        AdMobBannerView(
                            requireContext(),
                            adId,
                            requireBinding().layoutAdView,
                            AdSize.ADAPTIVE,
                            false,
                            onFailed = {
                                requireBinding().textViewNoMoreAds.visibility = View.VISIBLE
                                requireBinding().textViewNoMoreAds.setOnClickListener {
                                    startActivity(Intent(requireContext(), StoreActivity::class.java))
                                }
                            }
                        )
                    }
                }
            }
        }

        // The version label is set at once and does not wait for the user load.
        requireBinding().textViewVersion.text = AppServices.application.getVersionName()

        // Each row passes its click to a handler below. None of the handlers reads the view
        // argument.
        requireBinding().rowPersonalization.setOnClickListener { openPersonalizationSettings(it) }
        requireBinding().rowAppearance.setOnClickListener { openAppearanceSettings(it) }
        requireBinding().rowGoal.setOnClickListener { openGoalSetting(it) }
        requireBinding().rowMacroRatio.setOnClickListener { openMacroRatio(it) }
        requireBinding().rowPrivacyPolicy.setOnClickListener { openPrivacyPolicy(it) }
        requireBinding().rowUserCode.setOnClickListener { showUserCode(it) }
        requireBinding().rowDeleteAccount.setOnClickListener { showAdRemovalDialog(it) }
        requireBinding().rowStore.setOnClickListener { openStore(it) }
        requireBinding().rowReferrer.setOnClickListener { openReferrer(it) }
        requireBinding().rowAlreadyAccount.setOnClickListener { openAlreadyAccount(it) }
        requireBinding().rowRateApp.setOnClickListener { openRateApp(it) }
        requireBinding().rowBookmarks.setOnClickListener { openBookmarks(it) }
        requireBinding().rowFoodRepeat.setOnClickListener { openFoodRepeat(it) }
        requireBinding().rowMealAlarm.setOnClickListener { openMealAlarm(it) }
        requireBinding().rowImageQuality.setOnClickListener { showImageQualityDialog(it) }
        // Shows the stored quality label at once. With no stored value, the default 50 maps to the
        // medium label.
        updateImageQualityText(imageQuality())
        requireBinding().rowFeedback.setOnClickListener { sendFeedbackEmail(it) }
        val healthSdkStatus = HealthSdk.getSdkStatus(requireContext())
        // Only SDK_UNAVAILABLE hides the Health Connect section; any other status shows it.
        requireBinding().layoutHealthConnect.visibility = if (healthSdkStatus == HealthConnectClient.SDK_UNAVAILABLE) View.GONE else View.VISIBLE
        requireBinding().rowHealthConnect.setOnClickListener { openHealthConnect(it) }
        // Tapping the feed-share or step-calories row flips its switch, and that fires the
        // checked-change listener set just below.
        requireBinding().rowFeedShare.setOnClickListener { toggleFeedShare(it) }
        requireBinding().rowStepCalories.setOnClickListener { toggleStepCalories(it) }
        requireBinding().rowAmazonS3.setOnClickListener { openAmazonS3(it) }
        // These listeners ignore changes while bindingUser is set. A change made by the user sends
        // one patch per toggle.
        requireBinding().switchFeedShare.setOnCheckedChangeListener { _, checked -> if (!bindingUser) onFeedShareChanged(checked) }
        requireBinding().switchStepCalories.setOnCheckedChangeListener { _, checked -> if (!bindingUser) onStepCaloriesChanged(checked) }

        requireBinding().rowFeedLike.setOnClickListener { toggleFeedLike(it) }
        requireBinding().switchFeedLike.setOnCheckedChangeListener { _, checked -> if (!bindingUser) onFeedLikeChanged(checked) }

        // The inactive row gets a click listener that does nothing.
        requireBinding().rowInactive.setOnClickListener { noOp(it) }

        viewLifecycleOwner.launchInLifecycle {
            // Every UserEvent rebinds all fields, including the three switches.
            EventBus.getInstance().subscribe(UserEvent::class.java) { e ->
                bindUser(e.user)
            }
        }
    }

    /**
     * The confirm button calls restorePurchases, and cancel only closes the dialog. The trailing
     * true and nulls are positional arguments of ConfirmDialog.
     */
    private fun showAdRemovalDialog(view: View) {
        ConfirmDialog(
            requireContext(),
            StringRes.deleteAccountTitle,
            StringRes.deleteAccountMessage,
            StringRes.deleteAccountConfirm to { restorePurchases() },
            StringRes.deleteAccountCancel to { },
            null, null, null, null, true, null, null
        ).show()
    }

    /**
     * Calls deleteAppUser. Only if the response has a body does it remove the stored uid key,
     * clear the user cache and restart the app. A null body leaves everything in place and shows
     * nothing.
     */
    private fun restorePurchases() {
        launchInLifecycle {
            ApiProvider.getApi().deleteAppUser().body()?.let {
                PreferencesStore.removeKeys("uid")
                UserRepository.clearCache()
                RestartHelper.restart(requireActivity())
            }
        }
    }

    private fun openStore(view: View) {
        val intent = Intent(requireContext(), StoreActivity::class.java)
        startActivity(intent)
    }

    private fun openReferrer(view: View) {
        val intent = Intent(requireContext(), ReferrerActivity::class.java)
        startActivity(intent)
    }

    private fun openAlreadyAccount(view: View) {
        val intent = Intent(requireContext(), AlreadyAccountActivity::class.java)
        startActivity(intent)
    }

    /**
     * Writes every field that comes from the user. It runs at view creation and on each UserEvent,
     * so it must be safe to repeat and must not send requests.
     */
    private fun bindUser(user: AppUser) {
        requireBinding().textViewUserCode.text = user.userCode
        requireBinding().textViewGoalWeight.text = user.displayGoalWeight().orEmpty()
        requireBinding().textViewMacroRatio.text = user.macroRatio?.title.orEmpty()
        requireBinding().textViewMacroRatioDetail.visibility = if(user.macroRatio != null) View.VISIBLE else View.GONE
        // When macroRatio is null, the detail view is hidden and its template gets three empty
        // strings. Otherwise carb, protein and fat are formatted into the template in that order.
        requireBinding().textViewMacroRatioDetail.text = getString(
            StringRes.macroRatioDetail,
            user.macroRatio?.let{ it.carb.formatNumber() }.orEmpty(),
            user.macroRatio?.let{ it.protein.formatNumber() }.orEmpty(),
            user.macroRatio?.let{ it.fat.formatNumber() }.orEmpty(),
        )
        // Setting isChecked fires the checked-change listeners set in onViewCreated whenever the
        // value changes. While bindingUser is set, those listeners send no patch request.
        bindingUser = true
        requireBinding().switchFeedShare.isChecked = user.feedShareConsent
        requireBinding().switchStepCalories.isChecked = user.useStepCalories
        requireBinding().switchFeedLike.isChecked = user.notificationSettings.feedLike
        bindingUser = false
    }

    private fun noOp(@Suppress("UNUSED_PARAMETER") v: View) {}

    /**
     * Reveals the code by hiding the mask, then copies the text the code view holds at that
     * moment, which is the value bindUser last set.
     */
    private fun showUserCode(view: View) {
        requireBinding().textViewUserCode.visibility = View.VISIBLE
        requireBinding().textViewUserCodeMask.visibility = View.GONE
        val code = requireBinding().textViewUserCode.text.toString()
        code.copyToClipboard(requireActivity())
    }

    private fun openPersonalizationSettings(view: View) {
        val intent = Intent(requireContext(), PersonalizationSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun openAppearanceSettings(view: View) {
        val intent = Intent(requireContext(), AppearanceSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun openGoalSetting(view: View) {
        val intent = Intent(requireContext(), GoalSettingPagerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens FragmentSkeletonActivity with the key.fragment.name extra set to the macro ratio
     * value, not a separate activity.
     */
    private fun openMacroRatio(view: View) {
        val intent = Intent(requireContext(), FragmentSkeletonActivity::class.java)
        intent.putExtra("key.fragment.name", "fragment.macro.ratio")
        startActivity(intent)
    }

    /**
     * Opens the privacy policy page in a custom tab through the openCustomTab extension.
     */
    private fun openPrivacyPolicy(view: View) {
        requireContext().openCustomTab(
            "https://www.calorie-app.example/policy/privacy.html")
    }

    /**
     * Builds a market URI from this app's package name. Any exception from startActivity, such as
     * no app handling the market scheme, is swallowed, so the tap then does nothing.
     */
    private fun openRateApp(view: View) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${AppServices.application.packageName}")
            )
            startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    private fun openBookmarks(view: View) {
        startActivity(Intent(requireContext(), BookmarkManageActivity::class.java))
    }

    private fun openFoodRepeat(view: View) {
        startActivity(Intent(requireContext(), FoodRepeatManageActivity::class.java))
    }

    private fun openMealAlarm(view: View) {
        startActivity(Intent(requireContext(), MealAlarmActionSettingsActivity::class.java))
    }

    /**
     * The menu entries come from a raw resource, and the chosen ActionItem is passed to
     * applyImageQuality.
     */
    private fun showImageQualityDialog(view: View) {
        MenuDialog(
            requireContext(),
            RawRes.imageQuality
        ) { item ->
            applyImageQuality(item)
        }.show()
    }

    /**
     * Maps the item id to 30, 50 or 100, and any other id falls back to 100. The value is stored,
     * the label is refreshed from the stored value, and the change is logged as
     * image_quality_changed with the number as a string. For example, picking low stores 30 and
     * logs "30".
     */
    private fun applyImageQuality(item: ActionItem) {
        val quality = when (item.id) {
            ResourceIds.imageQualityLow -> 30
            ResourceIds.imageQualityMedium -> 50
            ResourceIds.imageQualityHigh -> 100
            else -> 100
        }
        PreferencesStore.putInt("image.quality", quality)
        updateImageQualityText(imageQuality())

        FirebaseAnalytics.getInstance(requireContext()).logEvent("image_quality_changed", Bundle().apply {
            putString("quality", quality.toString())
        })
    }

    /**
     * Returns the stored quality, or 50 when the key has never been written.
     */
    private fun imageQuality(): Int = PreferencesStore.getInt("image.quality", 50)

    /**
     * Only 30 and 50 have their own labels. 100 and any other number, such as 70, show the high
     * label.
     */
    private fun updateImageQualityText(quality: Int) {
        requireBinding().textViewImageQuality.text = getString(
            when (quality) {
                30 -> StringRes.imageQualityLow
                50 -> StringRes.imageQualityMedium
                100 -> StringRes.imageQualityHigh
                else -> StringRes.imageQualityHigh
            }
        )
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to mail apps. The subject is prefilled
     * and the body left empty. With no mail app, the ActivityNotFoundException is caught and
     * nothing happens.
     */
    private fun sendFeedbackEmail(view: View) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:support@feedback.example")
            putExtra(Intent.EXTRA_SUBJECT, "[FOOD SNAPPER]")
            putExtra(Intent.EXTRA_TEXT, "")
        }
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    private fun openHealthConnect(view: View) {
        val intent = Intent(requireContext(), HealthConnectSettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Flips the switch, and the listener from onViewCreated then sends the patch.
     */
    private fun toggleFeedShare(view: View) {
        requireBinding().switchFeedShare.isChecked = !requireBinding().switchFeedShare.isChecked
    }

    /**
     * The switch is disabled while a step-calories request is running, so row taps are ignored
     * until it finishes.
     */
    private fun toggleStepCalories(view: View) {
        if (requireBinding().switchStepCalories.isEnabled) {
            requireBinding().switchStepCalories.isChecked = !requireBinding().switchStepCalories.isChecked
        }
    }

    private fun openAmazonS3(view: View) {
        startActivity(Intent(requireContext(), AmazonS3EndpointSettingActivity::class.java))
    }

    private fun onFeedShareChanged(checked: Boolean) {
        launchInFragment {
            // The cached user is saved only after the server returns a body. A failed patch puts
            // the switch back, and a missing cached user leaves local state as it was.
            ApiProvider.getApi().updateAppUser(AppUserPatch(feedShareConsent = checked)).body() ?: run {
                // The flag is raised so that reverting the switch does not fire a second patch
                // with the opposite value.
                bindingUser = true
                requireBinding().switchFeedShare.isChecked = !checked
                bindingUser = false
                return@launchInFragment
            }
            val user = UserRepository.getUser() ?: return@launchInFragment
            user.feedShareConsent = checked
            UserRepository.saveUser(user)
        }
    }

    /**
     * Disables the switch before the request, so neither the switch nor its row can start a second
     * request until this one ends.
     */
    private fun onStepCaloriesChanged(checked: Boolean) {
        requireBinding().switchStepCalories.isEnabled = false
        launchInFragment {
            // A null body puts the switch back, re-enables it and leaves the cached user unchanged.
            ApiProvider.getApi().updateAppUser(AppUserPatch(useStepCalories = checked)).body() ?: run {
                bindingUser = true
                requireBinding().switchStepCalories.isChecked = !checked
                bindingUser = false
                requireBinding().switchStepCalories.isEnabled = true
                return@launchInFragment
            }
            // On success, a RefreshEvent is posted before the cached user is updated. The switch
            // is re-enabled whether or not a cached user exists.
            EventBus.getInstance().post(RefreshEvent())
            val user = UserRepository.getUser()
            if (user != null) {
                user.useStepCalories = checked
                UserRepository.saveUser(user)
            }
            requireBinding().switchStepCalories.isEnabled = true
        }
    }

    private fun toggleFeedLike(view: View) {
        requireBinding().switchFeedLike.isChecked = !requireBinding().switchFeedLike.isChecked
    }

    /**
     * Unlike the other two handlers, this one reads the cached user before the request, because
     * the patch sends a full copy of notificationSettings with only feedLike changed. If no user
     * is cached, nothing is sent and the switch keeps its new position.
     */
    private fun onFeedLikeChanged(checked: Boolean) {
        launchInFragment {
            val user = UserRepository.getUser() ?: return@launchInFragment
            val settings = user.notificationSettings
            ApiProvider.getApi().updateAppUser(
                AppUserPatch(notificationSettings = settings.copy(feedLike = checked))
            ).body() ?: run {
                bindingUser = true
                requireBinding().switchFeedLike.isChecked = !checked
                bindingUser = false
                return@launchInFragment
            }
            // The stored user is read again after the update
            val latestUser = UserRepository.getUser()
            if (latestUser != null) {
                // Sets feedLike on the freshly read user and saves it, leaving its other
                // notification settings as stored.
                latestUser.notificationSettings.feedLike = checked
                UserRepository.saveUser(latestUser)
            }
        }
    }

}
