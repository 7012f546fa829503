package com.lorbevio.snapcal.signup.mealalarm

import app.res.StringRes
import app.util.PreferencesStore

/**
 * What the two buttons of a meal reminder open: one of the main screen's shortcuts (the launcher
 * shortcuts' names, handed to the home tab as "shortcut_request"). The meal alarm settings save the
 * chosen shortcut under [KEY_FIRST] and [KEY_SECOND].
 */
enum class MealAlarmActions(val shortcut: String, val label: Int) {
    CAMERA("camera", StringRes.stringCamera),
    MANUAL_INPUT("manual_input", StringRes.stringManualInput),
    WORKOUTS("workouts", StringRes.stringWorkouts);

    companion object {
        const val KEY_FIRST = "meal.alarm.action.first"
        const val KEY_SECOND = "meal.alarm.action.second"

        fun firstAction() = of(PreferencesStore.getString(KEY_FIRST, CAMERA.shortcut))

        fun secondAction() = of(PreferencesStore.getString(KEY_SECOND, MANUAL_INPUT.shortcut))

        fun of(shortcut: String) = entries.firstOrNull { it.shortcut == shortcut } ?: CAMERA
    }
}
