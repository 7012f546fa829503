/*
 * Shows the body mass index on a card. refresh reads the user, converts weight (kg or lb) and
 * height (cm or feet and inches) to metric, and writes one label. The init block ties a
 * PhysicalChangedEvent subscription to the owner's lifecycle, so each event calls refresh again.
 */
package app.analytics.weekly

import androidx.lifecycle.LifecycleOwner
import app.binding.CardImageBinding
import app.event.EventBus
import app.event.PhysicalChangedEvent
import app.media.formatDecimal
import app.media.launchInLifecycle
import app.media.parseDoubleOrNull
import app.media.parseFeetInches
import app.media.toCentimeters
import app.res.StringRes
import app.user.UserRepository
import java.util.Locale

/**
 * The BMI card: the profile's weight in kilograms over its height in metres squared, with the
 * adult category it falls in. Reloads when the height or weight changes.
 */
class BmiRenderer(
    private val binding: CardImageBinding,
    private val lifecycleOwner: LifecycleOwner,
) {
    init {
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(PhysicalChangedEvent::class.java) { refresh() }
        }
    }

    fun refresh() {
        lifecycleOwner.launchInLifecycle {
            val user = UserRepository.getUser()
            val context = binding.root.context
            // "70.3kg" or "155.0lb"; "173cm" or 5'8".
            val kilograms = user?.weight?.let { weight ->
                weight.removeSuffix("kg").removeSuffix("lb").parseDoubleOrNull(Locale.US)
                    ?.let { if (weight.endsWith("lb")) it * 0.45359237 else it }
            }
            // A height containing an apostrophe is read as feet and inches; any other height is
            // read as centimetres.
            val centimeters = user?.height?.let { height ->
                if (height.contains("'")) height.parseFeetInches().toCentimeters().toDouble()
                else height.removeSuffix("cm").parseDoubleOrNull(Locale.US)
            }
            // A missing or unparsable value, or a height of zero or less, shows the missing text
            // and avoids dividing by zero.
            if (kilograms == null || centimeters == null || centimeters <= 0.0) {
                binding.labelView.text = context.getString(StringRes.bmiMissing)
                return@launchInLifecycle
            }
            // Metres squared: 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.86, which falls in normal and
            // shows as 22.9.
            val bmi = kilograms / (centimeters / 100 * centimeters / 100)
            // Each bound is exclusive, so exactly 25.0 counts as overweight.
            val category = when {
                bmi < 18.5 -> StringRes.bmiUnderweight
                bmi < 25 -> StringRes.bmiNormal
                bmi < 30 -> StringRes.bmiOverweight
                else -> StringRes.bmiObese
            }
            binding.labelView.text = context.getString(StringRes.bmiValue, bmi.formatDecimal(1), context.getString(category))
        }
    }
}
