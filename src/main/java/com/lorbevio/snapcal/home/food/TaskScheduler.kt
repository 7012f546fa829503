package com.lorbevio.snapcal.home.food

import android.content.Context
import androidx.work.WorkManager

/**
 * The app's background tasks (the food analyses) run on WorkManager. After a boot their system jobs
 * are gone; WorkManager puts them back when it starts, so starting it reschedules them.
 */
object TaskScheduler {

    fun reschedule(context: Context) {
        WorkManager.getInstance(context)
    }
}
