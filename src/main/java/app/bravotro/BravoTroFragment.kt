/*
 * Shows a day's water intake as a progress bar, a percentage, consumed and recommended amounts,
 * and three cup buttons that post drinks to the API. showDailyCalorie draws everything from one
 * DailyCalorie and wires the buttons. When a post returns a body, that body is passed back into
 * showDailyCalorie, so the screen redraws from the server's data. Cup sizes come from
 * PreferencesStore: a default size in ounces, converted at 30 ml per ounce, and an optional custom
 * size in millilitres. updateCupLabel refreshes the custom button's label and runs on resume, so
 * changes made in the settings screen appear on return.
 */
package app.bravotro

import android.content.Intent
import app.ads.BaseBindingFragment
import app.event.EventBus
import app.event.WaterUnitChangedEvent
import app.media.formatNumber
import app.media.launchInFragment
import app.media.launchInLifecycle
import app.media.setTickerText
import app.res.ColorRes
import app.res.StringRes
import app.user.UserRepository
import app.util.ApiProvider
import app.util.PreferencesStore
import app.binding.FragmentBravoTroBinding
import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.display.waterintake.BravoTroSettingActivity
import com.lorbevio.snapcal.home.display.waterintake.WaterIntakeRequest
import kotlinx.coroutines.Job
import kotlin.math.min

class BravoTroFragment : BaseBindingFragment<FragmentBravoTroBinding>(
    FragmentBravoTroBinding::inflate
) {
    /**
     * Holds the event-bus collector so each redraw cancels the previous one before subscribing
     * again; without this every call would add one more subscriber.
     */
    private var unitSubscription: Job? = null

    override fun onResume() {
        super.onResume()
        updateCupLabel()
    }

    override fun showDailyCalorie(data: DailyCalorie) {
        val waterIntake = data.waterIntake

        // Defaults to 8 oz when unset. Every millilitre amount below is this value times 30, so 8
        // oz gives a 240 ml cup and a 120 ml half cup.
        val defaultCupInOz = PreferencesStore.getInt("cup.volume.oz", 8)

        binding.progressBar.max = waterIntake.recommended
        // Clamped so the bar stays full when consumed passes recommended; the percent label is not
        // clamped.
        binding.progressBar.progress = min(waterIntake.consumed, waterIntake.recommended)
        binding.percentLabel.text = "${waterIntake.percent.formatNumber()}%"

        launchInFragment {
            val imperialUnit = PreferencesStore.getBoolean("cup.unit.imperial", UserRepository.getUser()?.imperialUnit ?: false)

            // 1 oz is counted as 30 ml
            binding.largeCupLabel.text = if (imperialUnit) {
                "${defaultCupInOz.formatNumber()} oz"
            } else {
                "${(defaultCupInOz * 30).formatNumber()} ml"
            }
            // Integer division truncates odd ounce values: 9 oz shows a 4 oz half cup, while the
            // metric side shows 135 ml.
            binding.halfCupLabel.text = if (imperialUnit) {
                "${(defaultCupInOz / 2).formatNumber()} oz"
            } else {
                "${(defaultCupInOz * 30 / 2).formatNumber()} ml"
            }

            binding.textViewConsumed.setTickerText(data.waterIntake.toConsumedString(imperialUnit))
            binding.textViewRecommended.setTickerText(" / " + data.waterIntake.toRecommendedString(imperialUnit))

            updateCupLabel()

        }

        // Percent at or above 50 uses color3; anything below uses color28.
        binding.percentLabel.setTextColor(requireContext().getColor(if (waterIntake.percent >= 50f) ColorRes.color3 else ColorRes.color28))

        binding.settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), BravoTroSettingActivity::class.java))
        }

        binding.largeCupButton.setOnClickListener {
            launchInFragment {
                data.waterIntake.intake(defaultCupInOz * 30)
                val response = ApiProvider.getApi().addWaterIntake(
                    data.id,
                    WaterIntakeRequest(waterMl = defaultCupInOz * 30)
                )

                // When the response has no body, the views are not redrawn here.
                response.body()?.let { showDailyCalorie(it) }

            }
        }

        binding.halfCupButton.setOnClickListener {
            launchInFragment {
                data.waterIntake.intake(defaultCupInOz * 30 / 2)
                val response = ApiProvider.getApi().addWaterIntake(
                    data.id,
                    WaterIntakeRequest((defaultCupInOz * 30) / 2)
                )

                response.body()?.let { showDailyCalorie(it) }
            }
        }

        binding.customCupButton.setOnClickListener {
            // Both checks are needed: a stored value of 0 or less counts as no custom cup, and the
            // button then opens settings instead of posting.
            val hasCustomCup = PreferencesStore.contains("cup.volume.custom.ml")
            val customCup = PreferencesStore.getInt("cup.volume.custom.ml", 0)
            if (hasCustomCup && customCup > 0) {
                launchInFragment {
                    data.waterIntake.intake(customCup)
                    val response = ApiProvider.getApi().addWaterIntake(
                        data.id,
                        WaterIntakeRequest(customCup)
                    )

                    response.body()?.let { showDailyCalorie(it) }
                }
            } else {
                startActivity(Intent(requireContext(), BravoTroSettingActivity::class.java))
            }
        }

        // Redraw when the water unit setting changes
        unitSubscription?.cancel()
        // Tied to the view lifecycle. Redrawing with the captured data shows the labels in the new
        // unit and also replaces this subscription.
        unitSubscription = viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(WaterUnitChangedEvent::class.java) {
                showDailyCalorie(data)
            }
        }
        updateCupLabel()
    }

    private fun updateCupLabel() {
        // Skips the work when the fragment is not attached, because binding and getString need an
        // attached fragment.
        if (!isAdded) return
        launchInFragment {
            val imperialUnit = PreferencesStore.getBoolean("cup.unit.imperial", UserRepository.getUser()?.imperialUnit ?: false)
            val hasCustomCup = PreferencesStore.contains("cup.volume.custom.ml")
            val customCupMl = PreferencesStore.getInt("cup.volume.custom.ml", 0)
            binding.customCupLabel.text = if (hasCustomCup && customCupMl > 0) {
                if (imperialUnit) {
                    // Uses the same 30 ml per ounce in floating point, so 250 ml becomes about
                    // 8.33 oz before formatting.
                    val oz = customCupMl / 30.0
                    "${oz.formatNumber()} oz"
                } else {
                    "${customCupMl.formatNumber()} ml"
                }
            } else {
                getString(StringRes.customCup)
            }
        }
    }
}
