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
import app.waterreminder.WaterReminderScheduler
import app.waterreminder.WaterReminderSettings

/**
 * Settings of the water card: the cup (saved in ounces, 30 ml each), the custom cup (saved in ml),
 * ml or oz, and the water reminders. A cup or unit change tells the card to redraw; a reminder change
 * schedules the next reminder again.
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
        binding.checkTwo.isChecked = WaterReminderSettings.isReminderOn()
        binding.checkTwo.setOnCheckedChangeListener { _, checked -> changeReminder { WaterReminderSettings.setReminderOn(checked) } }
        binding.checkThree.isChecked = WaterReminderSettings.isExactTimeAlarmOn()
        binding.checkThree.setOnCheckedChangeListener { _, checked -> changeReminder { WaterReminderSettings.setExactTimeAlarmOn(checked) } }
        binding.textOne.setOnClickListener {
            pick(getString(R.string.water_cup), CUPS_OZ, { amount(it * 30) }) {
                PreferencesStore.putInt("cup.volume.oz", it)
                EventBus.getInstance().post(WaterUnitChangedEvent(imperial))
            }
        }
        binding.textTwo.setOnClickListener {
            pick(getString(R.string.water_custom_cup), CUSTOM_CUPS_ML, ::amount) { PreferencesStore.putInt("cup.volume.custom.ml", it) }
        }
        binding.textThree.setOnClickListener {
            pick(getString(R.string.water_reminder_interval), INTERVALS, ::interval) { changeReminder { WaterReminderSettings.setIntervalMinutes(it) } }
        }
        binding.textFour.setOnClickListener {
            pick(getString(R.string.water_reminder_start), HOURS, ::hour) { start ->
                pick(getString(R.string.water_reminder_end), HOURS, ::hour) { end ->
                    changeReminder {
                        WaterReminderSettings.setStartTime(start, 0)
                        WaterReminderSettings.setEndTime(end, 0)
                    }
                }
            }
        }
        binding.button.setOnClickListener { finish() }
        showValues()
    }

    private fun showValues() {
        binding.textOne.text = getString(R.string.water_cup_value, amount(PreferencesStore.getInt("cup.volume.oz", 8) * 30))
        val customCup = PreferencesStore.getInt("cup.volume.custom.ml", 0)
        binding.textTwo.text = getString(R.string.water_custom_cup_value,
            if (customCup > 0) amount(customCup) else getString(R.string.water_custom_cup_none))
        binding.textThree.text = getString(R.string.water_reminder_interval_value, interval(WaterReminderSettings.getIntervalMinutes()))
        binding.textFour.text = getString(R.string.water_reminder_hours_value,
            WaterReminderSettings.getStartTime().toString(), WaterReminderSettings.getEndTime().toString())
    }

    private fun changeReminder(change: () -> Unit) {
        change()
        WaterReminderScheduler.reschedule(this)
        showValues()
    }

    private fun pick(title: String, values: List<Int>, label: (Int) -> String, onPicked: (Int) -> Unit) {
        ListPickerDialog(this, values, title, "", { value, _ ->
            onPicked(value)
            showValues()
        }, label).show()
    }

    // An amount in the unit chosen, at 30 ml per oz as the card counts.
    private fun amount(ml: Int) = if (imperial) "${(ml / 30.0).formatNumber()} oz" else "${ml.formatNumber()} ml"

    private fun interval(minutes: Int) = getString(R.string.water_reminder_minutes, minutes)

    private fun hour(hour: Int) = "%02d:00".format(hour)

    private companion object {
        val CUPS_OZ = (4..20 step 2).toList()
        val CUSTOM_CUPS_ML = (50..1000 step 50).toList()
        val INTERVALS = listOf(30, 60, 90, 120, 180, 240)
        val HOURS = (0..23).toList()
    }
}
