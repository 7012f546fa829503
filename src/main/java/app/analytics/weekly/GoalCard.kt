/*
 * Shows a card with the number of days left until the user's goal weight and the projected date,
 * or a short message when no projection applies. The constructor wires the two icons to the
 * goal-setting and physical-data screens. It also subscribes to goal, food and physical change
 * events, and each event calls refresh. refresh loads the user from UserRepository in the owner's
 * lifecycle scope and passes the result to showGoal on the main dispatcher. showGoal either fills
 * the title, value and footer texts or falls back to showMessage.
 */
package app.analytics.weekly

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemCardBinding
import app.event.EventBus
import app.event.GoalChangedEvent
import app.event.FoodUpdated
import app.event.PhysicalChangedEvent
import app.media.formatNumber
import app.media.isImperial
import app.media.isMetric
import app.media.kilogramsToPounds
import app.media.parseDouble
import app.media.poundsToKilograms
import app.media.launchInLifecycle
import app.res.StringRes
import app.res.StyleRes
import app.user.UserRepository
import com.lorbevio.snapcal.appuser.AppUser
import com.lorbevio.snapcal.appuser.GoalIntensityLevel
import com.lorbevio.snapcal.appuser.GoalType
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

class GoalCard(
    private val binding: ItemCardBinding,
    private val lifecycleOwner: LifecycleOwner
) {
    init {
        binding.startIcon.setOnClickListener { openGoalSetting(it) }
        binding.endIcon.setOnClickListener { openPhysicalFragment(it) }

        // Each of the three event types gets its own launch, and every one of them leads to the
        // same full reload through refresh.
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(GoalChangedEvent::class.java) {
                refresh()
            }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(FoodUpdated::class.java) {
                refresh()
            }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(PhysicalChangedEvent::class.java) {
                refresh()
            }
        }
    }

    private fun openGoalSetting(view: View) {
        val intent = Intent(binding.root.context, GoalSettingPagerActivity::class.java)
        binding.root.context.startActivity(intent)
    }

    private fun openPhysicalFragment(view: View) {
        val intent = Intent(binding.root.context, FragmentSkeletonActivity::class.java)
        intent.putExtra("key.fragment.name", "fragment.physical")
        binding.root.context.startActivity(intent)
    }

    private fun showGoal(user: AppUser?) {
        // The spinner is hidden first so that every exit path below, including the early messages,
        // leaves it off.
        binding.progressIndicator.visibility = View.GONE

        if (user == null) {
            showMessage(binding.root.context.getString(StringRes.noGoal))
            return
        }

        val goalType = user.goalType
        if (goalType == null) {
            showMessage(binding.root.context.getString(StringRes.noGoal))
            return
        }

        if (goalType == GoalType.maintain) {
            showMessage(binding.root.context.getString(StringRes.maintainGoal))
            return
        }

        // Weights are stored as strings with a unit suffix, and a missing or blank value gets the
        // same no-goal message as a missing goal type.
        val rawWeight = user.weight
        val rawGoal = user.goalWeight
        if (rawWeight == null || rawWeight.isBlank() || rawGoal == null || rawGoal.isBlank()) {
            showMessage(binding.root.context.getString(StringRes.noGoal))
            return
        }

        // parseWeight turns both values into kilograms, so the difference below is in kilograms
        // whatever units were stored. Text that cannot be parsed also falls back to no-goal.
        val currentWeight = parseWeight(rawWeight) ?: run {
            showMessage(binding.root.context.getString(StringRes.noGoal))
            return
        }
        val goalWeight = parseWeight(rawGoal) ?: run {
            showMessage(binding.root.context.getString(StringRes.noGoal))
            return
        }

        val diff = abs(goalWeight - currentWeight)
        // A gap of half a kilogram or less counts as reached, so 70.0 against 70.4 kg shows
        // goalReached instead of a one-day projection.
        if (diff <= 0.5) {
            showMessage(binding.root.context.getString(StringRes.goalReached))
            return
        }

        // A missing intensity defaults to medium, and the formula below treats intensity.delta as
        // kilograms per week.
        val intensity = user.goalIntensityLevel ?: GoalIntensityLevel.medium
        // Days needed at the chosen weekly rate, never fewer than one.
        val daysToGoal = ceil(diff / intensity.delta * 7).toInt().coerceAtLeast(1)
        // For example, a 2.3 kg gap at 0.5 kg a week gives ceil(32.2) = 33 days from today.
        val targetDate = LocalDate.now().plusDays(daysToGoal.toLong())
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.getDefault()))

        val title = binding.root.context.resources.getQuantityString(
            StyleRes.goalDays,
            daysToGoal,
            daysToGoal
        )
        // The user's own display strings take precedence. formatWeight runs only when they return
        // null, and it rebuilds the text in the unit of the stored string.
        val currentFormatted = user.displayWeight() ?: formatWeight(currentWeight, rawWeight)
        val goalFormatted = user.displayGoalWeight() ?: formatWeight(goalWeight, rawGoal)

        binding.titleText.text = title
        binding.footerText.text = binding.root.context.getString(StringRes.goalSummary, currentFormatted, goalFormatted)
        binding.valueText.text = binding.root.context.getString(StringRes.goalDate, targetDate)

        binding.contentLayout.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.GONE
    }

    /**
     * value is always in kilograms, and the unit is chosen from the raw string, so a pound entry
     * is converted back and shown with at most one fraction digit.
     */
    private fun formatWeight(value: Double, displayWeight: String): String =
        if (displayWeight.isMetric()) {
            "${value.formatNumber(maxFractionDigits = 1)}kg"
        } else {
            "${value.kilogramsToPounds().formatNumber(maxFractionDigits = 1)}lb"
        }

    private fun showMessage(message: String) {
        binding.contentLayout.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.text = message
    }

    /**
     * Only strings that pass isMetric or isImperial are parsed. The unit suffix is stripped and
     * the number is read with US locale rules. Any exception from a malformed number becomes null,
     * as does an unknown unit.
     */
    private fun parseWeight(rawWeight: String): Double? = try {
        when {
            rawWeight.isMetric() -> rawWeight.replace("kg", "").parseDouble(Locale.US)
            rawWeight.isImperial() -> rawWeight.replace("lb", "").parseDouble(Locale.US).poundsToKilograms()
            else -> null
        }
    } catch (_: Exception) {
        null
    }

    /**
     * Both content and subtitle are hidden before loading so that stale values do not show during
     * the fetch. The result is applied on Dispatchers.Main.immediate because showGoal updates
     * views.
     */
    fun refresh() {
        binding.progressIndicator.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE

        lifecycleOwner.launchInLifecycle {
            val loaded: AppUser? = UserRepository.getUser()
            withContext(Dispatchers.Main.immediate) {
                showGoal(loaded)
            }
        }
    }
}
