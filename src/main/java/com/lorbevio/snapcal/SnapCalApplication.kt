package com.lorbevio.snapcal

import android.app.Application
import androidx.work.Configuration
import app.alarm.AlarmScheduler
import app.util.AppServices
import app.util.PreferencesStore

/**
 * Sets up what activities read before they start: the settings store (BindingActivity reads the
 * font size in attachBaseContext) and the app services with their current-activity tracking. Meal
 * reminders have no switch: they are scheduled on every start (and again after a boot).
 */
class SnapCalApplication : Application(), Configuration.Provider {

    // WorkManager starts on first use with this configuration (FoodAnalysisWorker).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        PreferencesStore.init(this)
        AppServices.init(this)
        AlarmScheduler.reschedule(this)
    }
}
