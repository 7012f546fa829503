/*
 * Keeps both unit systems' pickers filled from one height in centimetres and one weight in
 * kilograms, so the toggle only swaps which rows are visible. The pickers get their ranges and the
 * 170 cm / 70 kg defaults first. A coroutine then overwrites them from the stored user, whose
 * strings end in "cm" or "kg", or are feet-inches or "lb". save reads only the visible system, and
 * once the PATCH returns a body it compares the new strings with the stored ones to fill
 * PhysicalChangedEvent.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.lifecycleScope
import app.binding.NumberPickerDialogBinding
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.event.PhysicalChangedEvent
import app.media.isMetric
import app.media.kilogramsToPounds
import app.media.launchInFragment
import app.media.parseDouble
import app.media.parseFeetInches
import app.media.toCentimeters
import app.media.toFeetInches
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Height and weight, in centimetres and kilograms or in feet, inches and pounds (the toggle). Saving
 * PATCHes the user in the chosen units, posts PhysicalChangedEvent for what changed, then advances
 * sign-up or closes the FragmentSkeletonActivity host.
 */
class PhysicalFragment : BaseBindingFragment<NumberPickerDialogBinding>(NumberPickerDialogBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Ranges must be set before any value, because with wrapSelectorWheel off NumberPicker
            // clamps a value outside them: a stored 260 cm shows as 250. picker4 and picker6 hold
            // whole kilograms and pounds, and picker5 and picker7 the tenth.
            picker1.setRange(100, 250)
            picker2.setRange(3, 8)
            picker3.setRange(0, 11)
            picker4.setRange(30, 300)
            picker5.setRange(0, 9)
            picker6.setRange(66, 660)
            picker7.setRange(0, 9)
            // The listener is added before check, so the initial check already runs showUnits and
            // hides the imperial rows.
            toggleGroup.addOnButtonCheckedListener { _, _, _ -> showUnits() }
            toggleGroup.check(primaryButton.id)
            setHeight(170)
            setWeight(70.0)
            actionButton.setOnClickListener { save() }
        }
        // Prefill both unit systems from the stored profile
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so it is cancelled with the view before
            // onDestroyView clears binding; a null user keeps the defaults.
            val user = UserRepository.getUser() ?: return@launch
            if (user.isImperialUnit) binding.toggleGroup.check(binding.secondaryButton.id)
            user.height?.takeIf { it.isNotBlank() }?.let {
                setHeight(if (it.isMetric()) it.removeSuffix("cm").parseDouble(Locale.US).roundToInt() else it.parseFeetInches().toCentimeters())
            }
            user.weight?.takeIf { it.isNotBlank() }?.let {
                val value = it.removeSuffix("kg").removeSuffix("lb").parseDouble(Locale.US)
                // A non-metric weight is pounds: "155.0lb" gives 155.0 / 2.20462262 ≈ 70.31 kg.
                setWeight(if (it.isMetric()) value else value / 2.20462262)
            }
        }
    }

    private fun NumberPicker.setRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
        wrapSelectorWheel = false
    }

    private fun setHeight(centimeters: Int) {
        binding.picker1.value = centimeters
        val (feet, inches) = centimeters.toFeetInches()
        binding.picker2.value = feet
        binding.picker3.value = inches
    }

    private fun setWeight(kilograms: Double) {
        // Works in tenths so the whole and decimal pickers come from one rounding: 70.31 kg
        // becomes 703, which splits into 70 and 3.
        val tenthKg = (kilograms * 10).roundToInt()
        binding.picker4.value = tenthKg / 10
        binding.picker5.value = tenthKg % 10
        val tenthLb = (kilograms.kilogramsToPounds() * 10).roundToInt()
        binding.picker6.value = tenthLb / 10
        binding.picker7.value = tenthLb % 10
    }

    private fun isImperial() = binding.toggleGroup.checkedButtonId == binding.secondaryButton.id

    private fun showUnits() {
        val imperial = isImperial()
        binding.row1.visibility = if (imperial) View.GONE else View.VISIBLE
        binding.row3.visibility = if (imperial) View.GONE else View.VISIBLE
        binding.row2.visibility = if (imperial) View.VISIBLE else View.GONE
        binding.row4.visibility = if (imperial) View.VISIBLE else View.GONE
    }

    private fun save() {
        val imperial = isImperial()
        val patch = if (imperial) {
            // Dividing by 10.0 keeps the tenth, so 155 and 3 give 155.3 lb; only the visible
            // system's fields are set in the patch.
            AppUserPatch(feet = binding.picker2.value, inches = binding.picker3.value, pounds = binding.picker6.value + binding.picker7.value / 10.0)
        } else {
            AppUserPatch(centimeters = binding.picker1.value, kilograms = binding.picker4.value + binding.picker5.value / 10.0)
        }
        // The forms the rest of the app reads: "173cm" or 5'8", "70.3kg" or "155.0lb"
        val height = if (imperial) "${patch.feet}'${patch.inches}\"" else "${patch.centimeters}cm"
        // Locale.US keeps a dot as the decimal mark, matching the parseDouble(Locale.US) read
        // during prefill.
        val weight = if (imperial) String.format(Locale.US, "%.1flb", patch.pounds) else String.format(Locale.US, "%.1fkg", patch.kilograms)
        launchInFragment {
            // A null body leaves the stored user unchanged and the page open.
            val response = ApiProvider.getApi().updateAppUser(patch).body() ?: return@launchInFragment
            val user = UserRepository.getUser()
            // Compared before the cached user is overwritten; with no cached user both flags are
            // true.
            val event = PhysicalChangedEvent(user?.height != height, user?.weight != weight)
            user?.let {
                it.height = height
                it.weight = weight
                it.imperialUnit = imperial
                UserRepository.saveUser(it)
            }
            // Posted after saveUser, which posts its own UserEvent first.
            EventBus.getInstance().post(event)
            (activity as? SignUpActivity)?.navigateNext()
            (activity as? FragmentSkeletonActivity)?.let {
                // Only the FragmentSkeletonActivity host passes on a recalculated daily calorie
                // before closing; inside sign-up the page just advances.
                if (response.calorieLimitRecalculated) {
                    response.dailyCalorie?.let { day -> EventBus.getInstance().post(DailyCalorieEvent(day)) }
                }
                it.finish()
            }
        }
    }
}
