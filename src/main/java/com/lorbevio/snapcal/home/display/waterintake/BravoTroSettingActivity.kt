package com.lorbevio.snapcal.home.display.waterintake

import android.os.Bundle
import app.binding.OptionsPanelBinding
import app.dialog.ListPickerDialog
import app.event.EventBus
import app.event.WaterUnitChangedEvent
import app.media.formatNumber
import app.media.launchInActivity
import app.res.BindingActivity
import app.res.R
import app.user.UserRepository
import app.util.PreferencesStore

/**
 * Settings of the water card: the cup (saved in ounces, 30 ml each), the custom cup (saved in ml),
 * and ml or oz. A unit change tells the card to redraw.
 */
class BravoTroSettingActivity : BindingActivity<OptionsPanelBinding>({ OptionsPanelBinding.inflate(it, null, false) }) {
    private var imperial = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchInActivity {
            // Without a saved choice the card follows the user's unit, and so does this screen.
            imperial = PreferencesStore.getBoolean("cup.unit.imperial", UserRepository.getUser()?.imperialUnit ?: false)
            binding.checkOne.isChecked = imperial
            binding.checkOne.setOnCheckedChangeListener { _, checked ->
                imperial = checked
                PreferencesStore.putBoolean("cup.unit.imperial", checked)
                EventBus.getInstance().post(WaterUnitChangedEvent(checked))
                showValues()
            }
            showValues()
        }
        binding.textOne.setOnClickListener {
            pick(getString(R.string.water_cup), CUPS_OZ, { amount(it * 30) }) { PreferencesStore.putInt("cup.volume.oz", it) }
        }
        binding.textTwo.setOnClickListener {
            pick(getString(R.string.water_custom_cup), CUSTOM_CUPS_ML, ::amount) { PreferencesStore.putInt("cup.volume.custom.ml", it) }
        }
        binding.button.setOnClickListener { finish() }
        showValues()
    }

    private fun showValues() {
        binding.textOne.text = getString(R.string.water_cup_value, amount(PreferencesStore.getInt("cup.volume.oz", 8) * 30))
        val customCup = PreferencesStore.getInt("cup.volume.custom.ml", 0)
        binding.textTwo.text = getString(R.string.water_custom_cup_value,
            if (customCup > 0) amount(customCup) else getString(R.string.water_custom_cup_none))
    }

    private fun pick(title: String, values: List<Int>, label: (Int) -> String, onPicked: (Int) -> Unit) {
        ListPickerDialog(this, values, title, "", { value, _ ->
            onPicked(value)
            showValues()
        }, label).show()
    }

    // An amount in the unit chosen, at 30 ml per oz as the card counts.
    private fun amount(ml: Int) = if (imperial) "${(ml / 30.0).formatNumber(1)} oz" else "${ml.formatNumber()} ml"

    private companion object {
        val CUPS_OZ = (4..20 step 2).toList()
        val CUSTOM_CUPS_ML = (50..1000 step 50).toList()
    }
}
