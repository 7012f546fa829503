/*
 * Shows each reminder button's current shortcut on its own button and lets the user pick another
 * from a list. The choice is stored under that button's key, and both labels are then rebuilt from
 * the stored values.
 */
package com.lorbevio.snapcal.settings

import android.os.Bundle
import app.binding.ButtonBarBinding
import app.dialog.ListPickerDialog
import app.res.BindingActivity
import app.res.R
import app.util.PreferencesStore
import com.lorbevio.snapcal.signup.mealalarm.MealAlarmActions

/**
 * What the two buttons of a meal reminder notification open: each button takes one of the main
 * screen's shortcuts, saved where MealAlarmActions reads it.
 */
class MealAlarmActionSettingsActivity : BindingActivity<ButtonBarBinding>({ ButtonBarBinding.inflate(it, null, false) }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.setText(R.string.meal_alarm_actions_title)
        binding.subtitleText.setText(R.string.meal_alarm_actions_message)
        binding.firstButton.setOnClickListener { choose(MealAlarmActions.KEY_FIRST, R.string.meal_alarm_first_button) }
        binding.secondButton.setOnClickListener { choose(MealAlarmActions.KEY_SECOND, R.string.meal_alarm_second_button) }
        showActions()
    }

    private fun showActions() {
        // The labels are read back through MealAlarmActions. An unset first button shows camera,
        // an unset second shows manual input, and any unknown stored value shows camera.
        binding.firstButton.text =
            getString(R.string.meal_alarm_first_button) + ": " + getString(MealAlarmActions.firstAction().label)
        binding.secondButton.text =
            getString(R.string.meal_alarm_second_button) + ": " + getString(MealAlarmActions.secondAction().label)
    }

    private fun choose(key: String, title: Int) {
        ListPickerDialog(this, MealAlarmActions.entries, getString(title), "", { action, _ ->
            PreferencesStore.putString(key, action.shortcut)
            showActions()
        }, { getString(it.label) }).show()
    }
}
