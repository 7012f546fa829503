/*
 * Hosts five tab fragments in one frame and switches between them by hiding and showing, not
 * replacing, so each tab keeps its view and state. The selected tab is saved in the instance-state
 * bundle and restored through the bottom bar. On creation it fills the top labels from the stored
 * user and subscribes to event-bus events that update those labels, a report-tab badge and a
 * goal-reached dialog. Shortcut and notification intents are sent to the home tab as a fragment
 * result. While the activity is started, Health Connect body metrics and daily step counts are
 * uploaded, and calorie values from the server are posted as DailyCalorieEvent.
 */
package com.lorbevio.snapcal

import app.analytics.ui.AnalyticsFragment
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lorbevio.snapcal.appuser.AppUser
import com.lorbevio.snapcal.appuser.AppUserPatch
import app.binding.MainNavBinding as ActivityMainBinding
import com.lorbevio.snapcal.home.HomeFragment
import com.lorbevio.snapcal.home.healthconnect.StepCountUploadRequest
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.google.android.material.navigation.NavigationBarView
import app.res.AppShortcuts
import app.res.BindingActivity
import app.res.ReferrerNoticeFragment
import app.event.BoolValueHolder
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.event.UserEvent
import app.event.PhysicalChangedEvent
import app.event.PurchaseEvent
import app.feed.FeedFragment
import com.lorbevio.snapcal.home.healthconnect.BodyMetrics
import com.lorbevio.snapcal.home.healthconnect.HealthConnectRepository
import analysisreport.AnalysisReportFragment
import app.user.UserRepository
import app.util.ApiProvider
import app.util.AppServices
import app.util.PreferencesStore
import app.iconpicker.SettingsFragment
import shield.runtime.ActivityHook
import app.media.convertWeight
import app.media.isMetric
import app.media.parseDoubleOrNull
import app.media.parseIntOrNull
import app.media.addDialogFragment
import app.media.launchInLifecycle
import app.media.showToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class MainActivity : BindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Each lazy first looks up its fragment by tag, so after recreation the instance restored by
     * the fragment manager is reused instead of a second copy being added; a new instance is built
     * only when the lookup finds none.
     */
    private val homeFragmentLazy = lazy { createHomeFragment() }
    private val analyticsFragmentLazy = lazy { createAnalyticsFragment() }
    private val settingsFragmentLazy = lazy { createSettingsFragment() }
    private val reportFragmentLazy = lazy { createReportFragment() }
    private val feedFragmentLazy = lazy { createFeedFragment() }

    /**
     * Home is the only fragment added without hide() in onCreate, so it starts as the visible one.
     * It is read in onCreate, once a recreated activity has its restored fragments back.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Stops goal-reached dialogs from stacking. It is set when a dialog is added and cleared by
     * that dialog's dismiss callback, so a later weight change can show the dialog again.
     */
    private var goalReachedShown: Boolean = false

    private fun createHomeFragment(): HomeFragment {
        return supportFragmentManager.findFragmentByTag("home") as? HomeFragment ?: HomeFragment()
    }

    private fun createAnalyticsFragment(): AnalyticsFragment {
        return supportFragmentManager.findFragmentByTag("analytics") as? AnalyticsFragment ?: AnalyticsFragment()
    }

    private fun createSettingsFragment(): SettingsFragment {
        return supportFragmentManager.findFragmentByTag("settings") as? SettingsFragment ?: SettingsFragment()
    }

    private fun createReportFragment(): AnalysisReportFragment {
        return supportFragmentManager.findFragmentByTag("report") as? AnalysisReportFragment ?: AnalysisReportFragment()
    }

    private fun createFeedFragment(): FeedFragment {
        return supportFragmentManager.findFragmentByTag("feed") as? FeedFragment ?: FeedFragment()
    }

    /**
     * Reading .value forces the lazy, so the first call does the tag lookup and later calls return
     * that same instance, which showFragment then compares against currentFragment.
     */
    private fun getHomeFragment() = homeFragmentLazy.value

    private fun getAnalyticsFragment() = analyticsFragmentLazy.value

    private fun getSettingsFragment() = settingsFragmentLazy.value

    private fun getReportFragment() = reportFragmentLazy.value

    private fun getFeedFragment() = feedFragmentLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.attach(this)
        super.onCreate(savedInstanceState)
        AppServices.requestConsent(this)

        currentFragment = getHomeFragment()
        // All tabs are added up front; every tab except home starts hidden. A recreated activity
        // has them back from its saved state.
        if (savedInstanceState == null) with(supportFragmentManager) {
            beginTransaction().run {
                add(R.id.fragmentFrame, getSettingsFragment(), "settings")
                    .hide(getSettingsFragment())
                add(R.id.fragmentFrame, getAnalyticsFragment(), "analytics")
                    .hide(getAnalyticsFragment())
                add(R.id.fragmentFrame, getReportFragment(), "report")
                    .hide(getReportFragment())
                add(R.id.fragmentFrame, getFeedFragment(), "feed")
                    .hide(getFeedFragment())
                add(R.id.fragmentFrame, getHomeFragment(), "home")
                // commitNow runs the transaction at once, so all five fragments are in the manager
                // before any later hide/show transaction, such as the tab switch in
                // handleShortcutIntent, is issued.
                commitNow()
            }
        }

        binding.bottomNav.labelVisibilityMode =
            NavigationBarView.LABEL_VISIBILITY_UNLABELED
        binding.bottomNav.setOnItemSelectedListener { onTabSelected(it) }

        // Setting selectedItemId fires the listener registered just above, so onTabSelected shows
        // the saved tab and sets its header views. The listener must be set first for this to
        // happen.
        savedInstanceState?.let {
            binding.bottomNav.selectedItemId = it.getInt(KEY_SELECTED_TAB_ID)
        }

        // With no stored user, none of this runs: the labels keep their layout visibility and no
        // goal check is made. Otherwise labelFour (the store entry) is shown only to non-premium
        // users.
        launchInLifecycle {
            UserRepository.getUser()?.let {
                binding.labelFour.visibility = if (it.premium) View.GONE else View.VISIBLE
                binding.labelThree.visibility = View.VISIBLE
                binding.labelThree.text = it.modelDisplayName
                showGoalReachedDialog(it)
            }
        }

        // The two syncs are launched as separate blocks, so an early return or failure in
        // syncBodyMetrics does not skip syncSteps.
        launchInLifecycle(Lifecycle.State.STARTED) {
            syncBodyMetrics()
        }
        launchInLifecycle(Lifecycle.State.STARTED) {
            syncSteps()
        }

        launchInLifecycle {
            // A purchase hides the store entry at once, matching the premium check above without
            // reloading the user.
            EventBus.getInstance().subscribe(PurchaseEvent::class.java) {
                binding.labelFour.visibility = View.GONE
            }
        }
        launchInLifecycle {
            EventBus.getInstance().subscribe(BoolValueHolder::class.java) {
                // getOrCreateBadge returns the same badge on later events, so each event only
                // changes its visibility.
                val badge = binding.bottomNav.getOrCreateBadge(R.id.report)
                badge.text = "N"
                badge.isVisible = it.enabled
            }
        }
        launchInLifecycle {
            EventBus.getInstance().subscribe(UserEvent::class.java) {
                binding.labelThree.text = it.user.modelDisplayName
            }
        }

        launchInLifecycle {
            // Only weight changes re-check the goal. The user is reloaded so the check sees the
            // new weight, and goalReachedShown stops a second dialog being added while one is
            // still open.
            EventBus.getInstance().subscribe(PhysicalChangedEvent::class.java) {
                if (it.weight) {
                    this@MainActivity.launchInLifecycle {
                        UserRepository.getUser()?.let { user -> showGoalReachedDialog(user) }
                    }
                }
            }
        }

        binding.labelFour.setOnClickListener { openStore(it) }
        binding.labelThree.setOnClickListener { openModelPicker(it) }

        AppServices.startAppUpdate(this)
        AppServices.startBillingConnection(this)
        AppShortcuts.refreshShortcuts(this)
        handleShortcutIntent(intent)

        // A failed referral request is logged and treated like no referral, so no dialog appears.
        // The notice is added only when the server answers that no referral is registered.
        if (!PreferencesStore.getBoolean(KEY_DONT_SHOW_REFERRER_NOTICE, false)) {
            launchInLifecycle {
                val referral = runCatching { ApiProvider.getApi().getReferral().body() }
                    .onFailure { Log.e("MainActivity", "Failed to load referral", it) }
                    .getOrNull()
                if (referral != null && !referral.referralRegistered) {
                    addDialogFragment(this@MainActivity, ReferrerNoticeFragment(), "ReferrerCodeNoticeDialog")
                }
            }
        }
    }

    /**
     * Intents delivered to the running instance get the same handling as the launch intent in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShortcutIntent(intent)
    }

    /**
     * Cancels the notification named by "notification_id", where -1 means none. Then, if a
     * "shortcut" extra exists, it passes that type to home. Example: type T with foodId 42 gives
     * the bundle type=T, foodId=42; a missing foodId or -1 leaves foodId out.
     */
    private fun handleShortcutIntent(intent: Intent?) {
        val notificationId = intent?.getIntExtra("notification_id", -1) ?: -1
        if (notificationId != -1) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationId)
        }

        val shortcutType = intent?.getStringExtra("shortcut")
        if (intent != null && shortcutType != null) {
            val args = bundleOf("type" to shortcutType)
            if (intent.getLongExtra("foodId", -1L) != -1L) {
                args.putLong("foodId", intent.getLongExtra("foodId", -1L))
            }
            // Selecting home goes through onTabSelected, so the home fragment is shown before the
            // result is delivered.
            binding.bottomNav.selectedItemId = R.id.home
            // If no listener is registered for "shortcut_request" yet, as on a cold start, the
            // fragment manager keeps the result until one registers.
            supportFragmentManager.setFragmentResult("shortcut_request", args)
        }
    }

    /**
     * Returns early when a dialog is already pending or the goal weight is not reached. The flag
     * is set before the dialog is added, so a second event arriving meanwhile is ignored.
     */
    private fun showGoalReachedDialog(user: AppUser) {
        if (goalReachedShown || !user.isGoalWeightReached()) return
        goalReachedShown = true
        val dialog = GoalReachedDialog.newInstance()
        dialog.setOnDismissCallback {
            goalReachedShown = false
        }
        addDialogFragment(this, dialog, "GoalReachedDialog")
        goalReachedShown = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB_ID, binding.bottomNav.selectedItemId)
    }

    /**
     * Each tab shows its fragment and makes exactly one header view visible: contentLayout for
     * home, labelOne for analytics, labelFive for report, labelTwo for feed and labelSix for
     * settings. The rest become INVISIBLE, so they keep their space. true lets the bar mark the
     * item selected; an unknown id returns false and the selection stays.
     */
    private fun onTabSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home -> {
                showFragment(getHomeFragment())
                binding.contentLayout.visibility = View.VISIBLE
                binding.labelOne.visibility = View.INVISIBLE
                binding.labelSix.visibility = View.INVISIBLE
                binding.labelFive.visibility = View.INVISIBLE
                binding.labelTwo.visibility = View.INVISIBLE
                true
            }

            R.id.analytics -> {
                showFragment(getAnalyticsFragment())
                binding.contentLayout.visibility = View.INVISIBLE
                binding.labelOne.visibility = View.VISIBLE
                binding.labelSix.visibility = View.INVISIBLE
                binding.labelFive.visibility = View.INVISIBLE
                binding.labelTwo.visibility = View.INVISIBLE
                true
            }

            R.id.report -> {
                showFragment(getReportFragment())
                binding.contentLayout.visibility = View.INVISIBLE
                binding.labelOne.visibility = View.INVISIBLE
                binding.labelSix.visibility = View.INVISIBLE
                binding.labelFive.visibility = View.VISIBLE
                binding.labelTwo.visibility = View.INVISIBLE
                true
            }

            R.id.feed -> {
                showFragment(getFeedFragment())
                binding.contentLayout.visibility = View.INVISIBLE
                binding.labelOne.visibility = View.INVISIBLE
                binding.labelSix.visibility = View.INVISIBLE
                binding.labelFive.visibility = View.INVISIBLE
                binding.labelTwo.visibility = View.VISIBLE
                true
            }

            R.id.settings -> {
                showFragment(getSettingsFragment())
                binding.contentLayout.visibility = View.INVISIBLE
                binding.labelOne.visibility = View.INVISIBLE
                binding.labelSix.visibility = View.VISIBLE
                binding.labelFive.visibility = View.INVISIBLE
                binding.labelTwo.visibility = View.INVISIBLE
                true
            }

            else -> false
        }
    }

    /**
     * Re-selecting the tab already shown does nothing. currentFragment is updated right away, even
     * though commit() runs later, so a quick second tap compares against the new tab.
     */
    private fun showFragment(fragment: Fragment) {
        if (currentFragment != fragment) {
            supportFragmentManager.beginTransaction().run {
                hide(currentFragment)
                show(fragment)
                commit()
            }
            currentFragment = fragment
        }
    }

    private fun openModelPicker(view: View) {
        val intent = Intent(this, FragmentSkeletonActivity::class.java)
            .putExtra("key.fragment.name", "fragment.model")
        startActivity(intent)
    }

    private fun openStore(view: View) {
        startActivity(Intent(this, StoreActivity::class.java))
    }

    /**
     * Stops at the first missing piece: sync turned off (it defaults to on), no stored user, no
     * Health Connect reading, or nothing that differs from the stored user. The local user is
     * changed and saved only after the server returns a body. A thrown error is logged and skips
     * the local update.
     */
    private suspend fun syncBodyMetrics() {
        if (!PreferencesStore.getBoolean(PREF_HEALTH_CONNECT_BODY_SYNC_ENABLED, true)) return
        val user = UserRepository.getUser() ?: return
        val metrics = HealthConnectRepository.loadLatestBodyMetrics(this) ?: return
        val patch = buildBodyMetricsPatch(user, metrics) ?: return
        // Computed before the request, from the five unit fields of the patch.
        val shouldToast = listOfNotNull(
            patch.centimeters,
            patch.kilograms,
            patch.feet,
            patch.inches,
            patch.pounds
        ).isNotEmpty()
        try {
            val response = ApiProvider.getApi().updateAppUser(patch).body() ?: return
            applyBodyMetrics(user, patch, metrics)
            UserRepository.saveUser(user)
            val dailyCalorie = response.dailyCalorie
            // A new limit is posted only when the server reports a recalculation and also sends
            // the value.
            if (response.calorieLimitRecalculated && dailyCalorie != null) {
                EventBus.getInstance().post(DailyCalorieEvent(dailyCalorie))
            }
            if (shouldToast) {
                showToast(R.string.health_connect_body_synced, Toast.LENGTH_LONG)
            }
        } catch (error: Throwable) {
            Log.e("MainActivity", "Failed to sync body metrics", error)
        }
    }

    /**
     * Needs step permission. The last synced date is read as yyyyMMdd, with ISO yyyy-MM-dd as a
     * fallback; a blank or unparsable value counts as never synced and so asks for 30 days.
     */
    private suspend fun syncSteps() {
        if (!HealthConnectRepository.hasStepsPermission(this)) return
        val today = LocalDate.now()
        val lastSyncedDate = PreferencesStore.getString(PREF_STEPS_LAST_SYNCED_DATE, "").takeIf { it.isNotBlank() }
            ?.let { value ->
                runCatching { LocalDate.parse(value, DATE_FORMATTER) }
                    .getOrElse { runCatching { LocalDate.parse(value) }.getOrNull() }
            }
        // Re-fetch from the last synced day, at least 2 and at most 30 days
        val maxDays = lastSyncedDate?.let { date ->
            val days = ChronoUnit.DAYS.between(date, today).coerceAtLeast(0) + 1
            // Example: last sync yesterday gives 1+1 = 2 days; today gives 0+1 = 1, raised to 2;
            // 45 days ago gives 46, capped at 30; a future date clamps to 0+1 and is raised to 2.
            days.coerceAtLeast(2L).coerceAtMost(30L)
        } ?: 30L
        // A load failure or an empty result ends the sync without changing the stored date, so the
        // next run asks for the same range again.
        val dailySteps = runCatching { HealthConnectRepository.loadDailyStepCounts(this, maxDays) }
            .onFailure { Log.e("MainActivity", "Failed to load steps", it) }
            .getOrNull() ?: return
        if (dailySteps.isEmpty()) return
        // Days are sent oldest first. Counts above Int.MAX_VALUE are clamped before toInt() so
        // they cannot wrap negative.
        val payload = StepCountUploadRequest(
            dailySteps.entries.sortedBy { it.key }.map { (date, count) ->
                StepCountUploadRequest.StepCount(
                    date = DATE_FORMATTER.format(date),
                    stepCount = count.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                )
            }
        )
        // The response body is itself the calorie value posted below. A failed or null response
        // keeps the old date, so these days are sent again later.
        val response = runCatching { ApiProvider.getApi().uploadStepCount(payload).body() }
            .onFailure { Log.e("MainActivity", "Failed to upload steps", it) }
            .getOrNull() ?: return
        EventBus.getInstance().post(DailyCalorieEvent(response))
        // The newest uploaded day becomes the next start. The range includes its start day, so
        // that day's count is sent again on the next sync and can grow.
        val highestDate = payload.steps.map { request ->
            LocalDate.parse(request.date, DATE_FORMATTER)
        }.maxOrNull() ?: return
        PreferencesStore.putString(PREF_STEPS_LAST_SYNCED_DATE, DATE_FORMATTER.format(highestDate))
    }

    /**
     * Fills only the fields of the user's unit system, and only when the reading differs from the
     * stored value or the stored value does not parse. It returns null when nothing changed, which
     * ends syncBodyMetrics. Example: stored "170cm" and a reading of 170.4 round to 170, so
     * nothing is sent; 171.6 rounds to 172, so centimeters = 172.
     */
    private fun buildBodyMetricsPatch(user: AppUser, metrics: BodyMetrics): AppUserPatch? {
        val useImperial = user.isImperialUnit
        var centimeters: Int? = null
        var feet: Int? = null
        var inches: Int? = null
        var kilograms: Double? = null
        var pounds: Double? = null

        // Height is only looked at when heightCm is present. Imperial users also need the feet and
        // inches readings; otherwise no height is sent.
        metrics.heightCm?.let { rawCm ->
            val roundedCm = rawCm.roundToInt()
            if (useImperial) {
                val feetValue = metrics.feet
                val inchesValue = metrics.inches
                if (feetValue != null && inchesValue != null) {
                    val existing = parseHeightFeetInches(user.height)
                    if (existing == null || existing.first != feetValue || existing.second != inchesValue) {
                        feet = feetValue
                        inches = inchesValue
                    }
                }
            } else {
                val existingCm = parseHeightCm(user.height)
                if (existingCm == null || abs(existingCm - roundedCm) >= 1) {
                    centimeters = roundedCm
                }
            }
        }

        // Weights are rounded to one decimal. Example: stored "70.0kg" and a reading of 70.04 give
        // 70.0 and are skipped; 70.26 gives 70.3 and is sent. Imperial users need weightLb;
        // without it no weight is sent.
        metrics.weightKg?.let { rawKg ->
            val rawWeightKgRounded = (rawKg * 10).roundToInt() / 10.0
            val rawWeightLbRounded = metrics.weightLb?.let { ((it * 10).roundToInt() / 10.0) }
            if (useImperial) {
                if (rawWeightLbRounded != null) {
                    val existingWeightLb = parseWeightLb(user.weight)
                    if (existingWeightLb == null || abs(existingWeightLb - rawWeightLbRounded) >= 0.1) {
                        pounds = rawWeightLbRounded
                    }
                }
            } else {
                val existingWeightKg = parseWeightKg(user.weight)
                if (existingWeightKg == null || abs(existingWeightKg - rawWeightKgRounded) >= 0.1) {
                    kilograms = rawWeightKgRounded
                }
            }
        }

        if (centimeters == null && kilograms == null && feet == null && inches == null && pounds == null) {
            return null
        }
        return AppUserPatch(
            centimeters = centimeters,
            kilograms = kilograms,
            feet = feet,
            inches = inches,
            pounds = pounds
        )
    }

    /**
     * Writes the uploaded values to the local user in the formats the parse helpers read back:
     * "172cm", feet'inches" such as 5'8", and one-decimal "kg" or "lb" weights.
     */
    private fun applyBodyMetrics(user: AppUser, patch: AppUserPatch, metrics: BodyMetrics) {
        patch.centimeters?.let {
            user.height = String.format(Locale.US, "%dcm", it)
        }
        if (patch.feet != null && patch.inches != null) {
            user.height = "${patch.feet}'${patch.inches}\""
        }
        patch.kilograms?.let {
            user.weight = String.format(Locale.US, "%.1fkg", it)
        }
        patch.pounds?.let {
            user.weight = String.format(Locale.US, "%.1flb", it)
        }
        // When the patch has no height in the user's system, a Health Connect height is written
        // only if the user has no height stored at all.
        if (user.imperialUnit && patch.feet == null && patch.inches == null) {
            if (metrics.feet != null && metrics.inches != null && user.height.isNullOrBlank()) {
                user.height = "${metrics.feet}'${metrics.inches}\""
            }
        }
        if (!user.imperialUnit) {
            if (patch.centimeters == null && metrics.heightCm != null && user.height.isNullOrBlank()) {
                user.height = String.format(Locale.getDefault(), "%dcm", metrics.heightCm.roundToInt())
            }
        }
        // Keep the goal weight in the same unit as the current weight
        val weight = user.weight
        if (weight != null && user.goalWeight != null) {
            if (weight.isMetric() != user.goalWeight!!.isMetric()) {
                user.goalWeight = user.goalWeight!!.convertWeight()
            }
        }
    }

    /**
     * Each parser strips its unit suffix and parses with Locale.US. A null or blank value gives
     * null, which the patch builder treats as a changed value.
     */
    private fun parseHeightCm(value: String?): Int? =
        value?.takeIf { it.isNotBlank() }?.removeSuffix("cm")?.let { it.parseIntOrNull(Locale.US) }

    /**
     * Splits text such as 5'8" at the apostrophe: part 0 is feet, and part 1 with quote marks
     * removed is inches. Any parts after the second are ignored, and text without an apostrophe
     * gives null.
     */
    private fun parseHeightFeetInches(value: String?): Pair<Int, Int>? {
        if (value.isNullOrBlank() || !value.contains("'")) return null
        val parts = value.split("'")
        if (parts.size < 2) return null
        val feet = parts[0].parseIntOrNull(Locale.US) ?: return null
        val inches = parts[1].replace("\"", "").parseIntOrNull(Locale.US) ?: return null
        return feet to inches
    }

    private fun parseWeightKg(value: String?): Double? =
        value?.takeIf { it.isNotBlank() }?.removeSuffix("kg")?.let { it.parseDoubleOrNull(Locale.US) }

    private fun parseWeightLb(value: String?): Double? =
        value?.takeIf { it.isNotBlank() }?.removeSuffix("lb")?.let { it.parseDoubleOrNull(Locale.US) }

    /**
     * DATE_FORMATTER is used both for the stored last-synced date and for the upload payload, so
     * both hold the same eight-digit form with no separators.
     */
    companion object {
        private const val KEY_SELECTED_TAB_ID = "selectedTabId"
        private const val PREF_HEALTH_CONNECT_BODY_SYNC_ENABLED = "health.connect.body.sync.enabled"
        private const val PREF_STEPS_LAST_SYNCED_DATE = "health.connect.steps.last.synced.date"
        private const val KEY_DONT_SHOW_REFERRER_NOTICE = "dont.show.referrer.code.notice"
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
