package com.lorbevio.snapcal

import android.app.Application
import app.util.AppServices
import app.util.PreferencesStore

/**
 * Sets up what activities read before they start: the settings store (BindingActivity reads the
 * font size in attachBaseContext) and the app services with their current-activity tracking.
 */
class SnapCalApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PreferencesStore.init(this)
        AppServices.init(this)
    }
}
