/*
 * Lets the user pick a birth date with three NumberPickers, prefills them from the stored user,
 * and saves the choice both remotely and locally. The year picker spans 1900 to the current year,
 * and the year and month listeners narrow the month and day ranges so that no month later than the
 * current one in the current year, and no day past the month's end, can be picked. The prefill
 * coroutine sets picker values directly, so it applies those same limits itself. Saving builds a
 * yyyyMMdd string, patches the server user, copies birthday and age into UserRepository, then
 * either advances sign-up or finishes the host activity.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentBirthBinding
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.media.parseDate
import app.media.yearsSince
import app.media.currentDateTime
import app.media.launchInFragment
import app.res.StringRes
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import java.time.Clock
import java.time.YearMonth
import kotlin.math.min
import kotlinx.coroutines.launch

class BirthdayFragment : BaseBindingFragment<FragmentBirthBinding>(FragmentBirthBinding::inflate) {

    /**
     * Both getters read the system default zone clock on every access, so they follow the device
     * time at the moment of use.
     */
    val currentMonth: Int
        get() {
            val clock = Clock.systemDefaultZone()
            return currentDateTime(clock).monthValue
        }

    val currentYear: Int
        get() {
            val clock = Clock.systemDefaultZone()
            return currentDateTime(clock).year
        }

    companion object {
        private val monthsRange = 1..12
        private val monthNames = listOf(
            StringRes.january,
            StringRes.february,
            StringRes.march,
            StringRes.april,
            StringRes.may,
            StringRes.june,
            StringRes.july,
            StringRes.august,
            StringRes.september,
            StringRes.october,
            StringRes.november,
            StringRes.december
        )
        private val dayRange = 1..31
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view, so the upper bound is the year at the time the view is created.
        val yearRange = 1900..currentYear

        // === Month Picker ===
        binding.monthPicker.apply {
            minValue = monthsRange.first()
            maxValue = monthsRange.last()
            value = 1
            // NumberPicker indexes displayedValues from minValue, so value 1 shows the first name;
            // monthNames must keep twelve entries in calendar order.
            displayedValues = monthsRange.map { getString(monthNames[it - 1]) }.toTypedArray()
            wrapSelectorWheel = false
        }

        // === Year Picker ===
        binding.yearPicker.apply {
            minValue = yearRange.first()
            maxValue = yearRange.last()
            value = currentYear - 25
            wrapSelectorWheel = false
        }

        // === Day Picker ===
        binding.dayPicker.apply {
            minValue = dayRange.first()
            // At setup the month is January, so this starts at 31.
            maxValue = daysInMonth(binding.yearPicker.value, binding.monthPicker.value)
            value = 1
            wrapSelectorWheel = false
            setOnValueChangedListener { picker, oldVal, newVal ->
                performPickerHaptic(picker, oldVal, newVal)
            }
        }

        // === Year & Month change listeners ===
        binding.yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onYearPickerChanged(picker, oldVal, newVal)
        }
        binding.monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onMonthPickerChanged(picker, oldVal, newVal)
        }

        // Prefill the pickers with the stored birthday, if any
        viewLifecycleOwner.lifecycleScope.launch {
            val user = UserRepository.getUser()
            user?.birthday?.let { dateStr ->
                val (year, month, day) = dateStr.parseDate()
                binding.yearPicker.value = year
                // Setting values runs no change listener, so their limits are applied here.
                if (year == currentYear) binding.monthPicker.maxValue = currentMonth
                binding.monthPicker.value = month
                // Each maxValue is set before its value, because NumberPicker clamps a value to
                // its current range; a stored day 31 would otherwise be cut to an older, smaller
                // maximum.
                binding.dayPicker.maxValue = daysInMonth(year, month)
                binding.dayPicker.value = day
            }
        }

        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    private fun daysInMonth(year: Int, month: Int): Int {
        // YearMonth handles leap years: February gives 29 in a leap year and 28 otherwise.
        return YearMonth.of(year, month).lengthOfMonth()
    }

    private fun performPickerHaptic(picker: NumberPicker, oldVal: Int, newVal: Int) {
        picker.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun onYearPickerChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Restrict future dates
        if (newVal == currentYear) {
            binding.monthPicker.maxValue = currentMonth
            // Moving into the current year pulls a later month back, for example month 11 with
            // current month 4 becomes 4.
            binding.monthPicker.value = min(currentMonth, binding.monthPicker.value)
        } else {
            binding.monthPicker.maxValue = monthsRange.last()
        }

        // Uses the month after any clamping above. For example, with month 2 in a non-leap year,
        // day 30 becomes min(30, 28) = 28.
        binding.dayPicker.maxValue = daysInMonth(newVal, binding.monthPicker.value)
        binding.dayPicker.value = min(binding.dayPicker.value, daysInMonth(newVal, binding.monthPicker.value))
        picker.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun onMonthPickerChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Same clamping as for a year change, using the new month with the year already shown.
        binding.dayPicker.maxValue = daysInMonth(binding.yearPicker.value, newVal)
        binding.dayPicker.value = min(binding.dayPicker.value, daysInMonth(binding.yearPicker.value, newVal))
        picker.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Year 1999, month 3 and day 7 give "19990307", and the padding keeps the string eight
     * characters long.
     */
    private fun onSaveClicked(view: View) {
        // Birthday as yyyyMMdd
        val patch =
            "${binding.yearPicker.value}${binding.monthPicker.value.toString().padStart(2, '0')}${
                binding.dayPicker.value.toString().padStart(2, '0')
            }"
        launchInFragment {
            // A null body ends the coroutine without updating the local user or navigating.
            val response = ApiProvider.getApi().updateAppUser(AppUserPatch(birthday = patch)).body()
                ?: return@launchInFragment
            UserRepository.getUser()?.let { user ->
                user.birthday = patch
                // Age is derived from the same yyyyMMdd string that is sent to the server.
                user.age = patch.yearsSince()
                UserRepository.saveUser(user)
            }
            (activity as? SignUpActivity)?.navigateNext()
            (activity as? FragmentSkeletonActivity)?.let { skeleton ->
                if (response.calorieLimitRecalculated) {
                    // The new daily calorie is posted only when the server reports that the limit
                    // was recalculated.
                    EventBus.getInstance().post(DailyCalorieEvent(response.dailyCalorie!!))
                }
                // Only the skeleton host closes after saving; the sign-up flow continues through
                // navigateNext instead.
                skeleton.finish()
            }
        }

    }
}
