package com.dravivan.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravivan.android.Globals;

public class RebuildReminders extends BroadcastReceiver {

    /**
     * This reschedules reminders from stored user data. Nothing happens when no user is loaded. A
     * buzzer count or reminder time of 0 or less turns that reminder off.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Make sure we have a user object.
        if (Globals.iUser != null) {
            // Set the buzzer reminder based on how many buzzers the user has.
            ReminderUtils.setBuzzer(UserUtils.getNumberOfBuzzers() > 0 ? true : false);

            // Set the daily reminder based on the stored reminder time.
            ReminderUtils.setMeditationReminder(
                    UserUtils.getReminderTime() > 0 ? true : false);

        }
    }
}
