/*
 * Lets the user pick a goal weight on a scrolling selector and saves it. Once the view is created
 * it loads the stored user, chooses the metric or imperial item ranges, and places the selector at
 * the goal weight, converted between units if needed, or at the current weight when no goal is
 * set. Each position change updates the ticker text. Saving turns the selector's last item into a
 * weight string and an API patch, stores the string locally after a response, posts events, and
 * then reloads, advances or finishes depending on the hosting activity.
 */
package app.goalweight

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.event.GoalChangedEvent
import app.media.formatNumber
import app.media.kilogramsToPounds
import app.media.poundsToKilograms
import app.media.isImperial
import app.media.isMetric
import app.media.launchInLifecycle
import app.media.parseDouble
import app.onboarding.BaseBindingFragment
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUserPatch
import app.binding.TickerWeightBinding
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import java.util.Locale

class GoalWeightFragment : BaseBindingFragment<TickerWeightBinding>(TickerWeightBinding::inflate) {

    companion object {

        /**
         * Each list holds a single range, exposed unchanged through imperialWeightItems and
         * metricWeightItems below.
         */
        private val imperialWeightRange = listOf(
                IntRange(40, 800),
        )

        private val metricWeightRange = listOf(
                IntRange(40, 720),
        )

        val metricWeightItems: List<IntRange>
            get() = metricWeightRange

        val imperialWeightItems: List<IntRange>
            get() = imperialWeightRange

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInLifecycle {
            UserRepository.getUser()?.let { user ->
                if (user.isMatrixUnit) {
                    binding.goalWeightSelect.items = metricWeightItems
                    // A goal stored in the other unit is converted first, so "150lb" in metric
                    // mode becomes kilograms through poundsToKilograms before it is scaled.
                    val cKg = if (user.goalWeight != null) {
                        val agw = user.goalWeight!!
                        if (agw.isMetric()) agw.removeSuffix("kg").parseDouble(Locale.US)
                        else agw.removeSuffix("lb").parseDouble(Locale.US).poundsToKilograms()
                    } else {
                        // With no goal set, the current weight is assumed to carry a "kg" suffix,
                        // and the !! throws if weight is also null.
                        val agw = user.weight!!
                        agw.removeSuffix("kg").parseDouble(Locale.US)
                    }
                    // Metric items are in half-kilogram steps
                    val selectedItem = (cKg * 2).toInt()
                    // Example: 72.3 kg doubles to 144.6 and truncates to position 144, which the
                    // listener maps back to 72 kg.
                    binding.goalWeightSelect.selectedItem = selectedItem
                    // The listener divides the position by 2 to turn half-kilogram steps back into
                    // kilograms for the ticker.
                    binding.goalWeightSelect.setOnPositionChangedListener { _, position ->
                        binding.tickerView.text = (position / 2f).formatNumber(maxFractionDigits = 1) + " kg"
                        binding.goalWeightSelect.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                }
                // This check is independent of the metric one, so if both flags were set these
                // items and this listener would replace the metric ones.
                if (user.isImperialUnit) {
                    val cLb = if (user.goalWeight != null) {
                        val agw = user.goalWeight!!
                        if (agw.isImperial()) agw.removeSuffix("lb").parseDouble(Locale.US)
                        else agw.removeSuffix("kg").parseDouble(Locale.US).kilogramsToPounds()
                    } else {
                        val agw = user.weight!!
                        agw.removeSuffix("lb").parseDouble(Locale.US)
                    }
                    binding.goalWeightSelect.items = imperialWeightItems
                    // toInt truncates rather than rounds, so 165.9 lb selects position 165.
                    binding.goalWeightSelect.selectedItem = cLb.toInt()
                    binding.goalWeightSelect.setOnPositionChangedListener { _, position ->
                        binding.tickerView.text = position.toFloat().formatNumber() + " lb"
                        binding.goalWeightSelect.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                }
                // The ticker starts with the raw stored current weight and switches to the
                // selector's format only after a position change.
                binding.tickerView.setText(user.weight, false)
            }
        }
        // The click handler is attached outside the coroutine, so it is active before the user has
        // loaded.
        binding.actionButton.setOnClickListener(::onSaveClicked)
    }

    private fun onSaveClicked(view: View) {
        // If the selector has no last item, nothing is saved.
        binding.goalWeightSelect.lastItem?.let { weight ->
            viewLifecycleOwner.launchInLifecycle {
                UserRepository.getUser()?.let { user ->
                    val (patch, aGw) = if (user.isMatrixUnit) {
                        // Example: position 145 becomes "72.5kg" locally and 72.5 in the patch,
                        // since weight / 2.0 yields a Double.
                        val aGw = "${weight / 2f}kg"
                        AppUserPatch(null, null, null, null, null, null, null, null, null, null, weight/2f.toDouble(), null, null, null, null, null, null, null) to aGw
                    } else {
                        val aGw = "${weight}lb"
                        // In imperial mode the raw position is sent as pounds, in a different
                        // patch slot from the metric value.
                        AppUserPatch(null, null, null, null, null, null, null, null, null, null, null, weight, null, null, null, null, null, null) to aGw
                    }
                    // Only a non-null body updates the local user and navigates, so a failed call
                    // leaves stored data untouched.
                    ApiProvider.getApi().updateAppUser(patch).body()?.let { response ->
                        UserRepository.getUser()?.apply {
                            // The user is fetched again, and the goal is stored in the same string
                            // form that onViewCreated parses.
                            this.goalWeight = aGw
                            UserRepository.saveUser(this)
                        }
                        EventBus.getInstance().post(GoalChangedEvent())
                        (activity as? GoalSettingPagerActivity)?.let { act ->
                            if (response.calorieLimitRecalculated)
                                // The !! throws if the response flags a recalculation but has no
                                // dailyCalorie.
                                EventBus.getInstance().post(DailyCalorieEvent(response.dailyCalorie!!))
                            // The pager reloads only after GoalChangedEvent has been posted.
                            act.reloadPager()
                        }
                        (activity as? SignUpActivity)?.let { act ->
                            act.navigateNext()
                        }
                        (activity as? FragmentSkeletonActivity)?.let { act ->
                            if (response.calorieLimitRecalculated)
                                EventBus.getInstance().post(DailyCalorieEvent(response.dailyCalorie!!))
                            // As in the pager case, the calorie event is posted before the
                            // activity finishes.
                            act.finish()
                        }
                    }
                }
            }
        }
    }

}
