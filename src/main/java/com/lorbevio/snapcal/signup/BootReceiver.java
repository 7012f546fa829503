/*
 * Re-arms scheduled alarms, water reminders and tasks when the device finishes booting or its time
 * zone changes, by calling each scheduler's reschedule with the received context.
 */
package com.lorbevio.snapcal.signup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmScheduler;

import com.lorbevio.snapcal.home.food.TaskScheduler;

import app.waterreminder.WaterReminderScheduler;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Any other action returns early, so unrelated broadcasts never trigger rescheduling.
        if (!"android.intent.action.BOOT_COMPLETED".equals(intent.getAction())
            && !"android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
            return;
        }

        AlarmScheduler.INSTANCE.reschedule(ctx);
        WaterReminderScheduler.INSTANCE.reschedule(ctx);
        TaskScheduler.INSTANCE.reschedule(ctx);
    }
}
