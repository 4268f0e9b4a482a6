/*
 * Handles alarm broadcasts and the boot-completed broadcast. Each call fetches its collaborators
 * from the application's component into public fields. It then picks a title, text and launch
 * extra from the integer notification_type extra, which is 2 when absent. It then either restores
 * schedules after boot or posts a notification whose ID and PendingIntent request code are the
 * type. In every branch it ends by cancelling the mindful-moment alarm and, if mindful moments are
 * enabled, re-arming it for the next listed hour.
 */
package com.dravivan.android.app.receivers;

import com.dravivan.android.app.AppComponentImpl;
import app.common.data.local.prefs.UserPreferences;
import app.common.core.notification.NotificationChannelManager;
import app.shared.core.module.ActivityModule;
import app.core.shared.common.util.Preferences;
import app.core.shared.common.util.ReminderScheduler;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.Reminder;
import com.dravivan.android.splash.SplashActivity;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    public ConnectionInterface connectionInterface;
    public ActivityModule alarmScheduler;
    public NotificationManagerCompat notificationManager;
    public NotificationChannelManager notificationConfig;
    public UserPreferences reminderSettings;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fields are filled on every receive, not at construction; the casts need the application
        // to be an HsApplication holding an AppComponentImpl.
        AppComponentImpl component = (AppComponentImpl) ((HsApplication) context.getApplicationContext()).appComponent;
        connectionInterface = component.connectionInterfaceProvider.get();
        alarmScheduler = component.activityModuleProvider.get();
        notificationManager = component.notificationManagerProvider.get();
        notificationConfig = component.notificationChannelManagerProvider.get();
        reminderSettings = component.userPreferencesProvider.get();
        // The default 2 selects the mindful-moment case when extras or the key are missing.
        int type = 2;
        String message = "";
        String body = "";
        String messageKey = "";
        String extraValue = "";
        Resources res = context.getResources();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            type = extras.getInt("notification_type", 2);
        }

        switch (type) {
            case 1:
                /*
                Reminder notifications always use ID 1.
                 */
                body = res.getString(R.string.headspace_reminder);
                // Sorts ascending by id parsed as an int; a pair where either id is empty compares
                // equal and keeps its order, since Collections.sort is stable.
                List<Reminder> reminders = connectionInterface.getRemindersFromDbSynchonously();
                Collections.sort(reminders, (reminder1, reminder2) -> {
                    if (TextUtils.isEmpty(reminder1.getId()) || TextUtils.isEmpty(reminder2.getId())) {
                        return 0;
                    }

                    return Integer.compare(Integer.parseInt(reminder1.getId()),
                            Integer.parseInt(reminder2.getId()));
                });
                // The lowest-id reminder is shown once and deleted, so the next alarm uses the
                // next one. With none left, the custom message from preferences is used, or the
                // default text when that is empty.
                if (!reminders.isEmpty()) {
                    Reminder reminder = reminders.get(0);
                    message = reminder.getText();
                    connectionInterface.deleteReminder(reminder.getId());
                } else {
                    String customReminderMessage = UserPreferences.getSharedPreferences().getString("custom_reminder_message", "");
                    message = !TextUtils.isEmpty(customReminderMessage) ? customReminderMessage :
                            res.getString(R.string.headspace_reminder_text);
                }
                messageKey = "REMINDER_ALARM_MESSAGE";
                extraValue = message;
                break;
            case 2:
                body = res.getString(R.string.mindful_moment);
                String[] defaultMindfulMoments = alarmScheduler.context.getResources().getStringArray(R.array.default_mindful_moments);
                // Math.random() is in [0, 1), so the index runs from 0 to length - 1; with 5
                // messages, 0.99 gives index 4.
                message = defaultMindfulMoments[(int) (Math.random() * defaultMindfulMoments.length)];
                messageKey = "MINDFUL_MOMENT_ALARM_MESSAGE";
                extraValue = message;
                break;
            case 4:
                body = res.getString(R.string.sleep_notification_title);
                message = res.getString(R.string.sleep_notif_description);
                messageKey = "KEY_DEEPLINK";
                String hostName = context.getString(R.string.deeplink_host);
                // Here the extra is the deep link host with "sleep" appended, not the message
                // text.
                extraValue = hostName + "sleep";
                break;
            // extraValue stays empty, so the launch intent carries WIND_DOWN_ALARM_MESSAGE with an
            // empty string.
            case 5:
                messageKey = "WIND_DOWN_ALARM_MESSAGE";
                body = res.getString(R.string.winddown_notification_title);
                message = res.getString(R.string.winddown_description);
                break;
            // Other types keep every string empty and, unless this is a boot broadcast, still post
            // a notification using the type as its ID.
            default:
                break;
        }
        // After boot no notification is shown; the push, sleep and wind-down schedules are
        // restored from stored settings.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            alarmScheduler.setPushEnabled(reminderSettings.isPushReminderEnabled());
            ReminderScheduler.updateSleepReminders(Preferences.isSleepRemindersEnabled());
            alarmScheduler.scheduleWindDownReminder(reminderSettings.isWindDownReminderEnabled());
        } else {
            /*
            The notification type is used as the notification ID.
             */
            Intent rewriteIntent = new Intent(context, SplashActivity.class);
            rewriteIntent.putExtra(messageKey, extraValue);
            // The request code is the type, so each type keeps its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier one of the same type, and
            // FLAG_IMMUTABLE keeps holders of the PendingIntent from changing them.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, type, rewriteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, notificationConfig.channelId);
            notification.setContentText(message);
            notification.setContentTitle(body);

            notification.setTicker("Notif");
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.setBigContentTitle(body);
            bigStyle.bigText(message);
            notification.setStyle(bigStyle);
            notification.setWhen(System.currentTimeMillis());
            // Because the ID is reused per type, a new alarm updates any showing notification of
            // that type, and this keeps such an update from alerting again.
            notification.setOnlyAlertOnce(true);
            notification.setDefaults(5);
            notification.setContentIntent(pendingIntent);
            notification.setSmallIcon(R.drawable.intro_bubble);
            Notification notif = notification.build();
            notificationManager.notify(type, notif);
        }
        /*
          After each alarm, the mindful moment alarm is cancelled and,
          if mindful moments are enabled, scheduled again for the next hour in the list.
         */
        ActivityModule scheduler = alarmScheduler;
        boolean mindfulMomentsEnabled = reminderSettings.isMindfulMomentsEnabled();
        // Cancelled before rescheduling so only one repeating mindful alarm remains; when mindful
        // moments are off, the cancel is all that happens.
        PendingIntent mindfulIntent = scheduler.getPendingIntent(2);
        scheduler.alarmManager.cancel(mindfulIntent);
        if (mindfulMomentsEnabled) {
            AlarmManager alarmManager = scheduler.alarmManager;
            Calendar cal = Calendar.getInstance();
            int hourIndex = UserPreferences.getSharedPreferences().getInt("mindful_hour_index", 0);
            int[] hours = scheduler.hourSchedule.getHours(2);
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTimeInMillis(System.currentTimeMillis());
            int currentHour = nowCal.get(Calendar.HOUR_OF_DAY);
            int length = hours.length;
            // Each hour at or before now sets the index past it. For hours {9, 12, 15}: at 13 the
            // index is 2, giving 15:00. At 16 it is 3 and wraps to 9:00 tomorrow. At 8 it is 0,
            // giving 9:00.
            hourIndex = 0;
            for (int index = 0; index < length; index++) {
                if (hours[index] <= currentHour) {
                    hourIndex = index + 1;
                }
            }
            if (hourIndex >= hours.length) {
                // Every listed hour has passed today, so the first hour of tomorrow is used.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                hourIndex = 0;
            }
            int hour = hours[hourIndex];
            // Stores the chosen index under mindful_hour_index.
            UserPreferences.getSharedPreferences().edit().putInt("mindful_hour_index", hourIndex).apply();
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            // First fires on the chosen hour, then repeats hourly; each later receive cancels it
            // and sets a freshly computed start.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, mindfulIntent);
        }
    }
}
