package app.core.shared.common.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dravivan.android.app.AppGlobals;

import java.util.Calendar;

/**
 * Schedules the daily sleep reminder at the stored time, or cancels it. The alarm goes to the v2
 * alarm receiver (app.receivers.AlarmBroadcastReceiver, named by class name), which posts the
 * sleep notification for notification type 4.
 */
public final class ReminderScheduler {
    static final int SLEEP_REMINDER_TYPE = 4;

    private ReminderScheduler() {
    }

    public static void updateSleepReminders(boolean enabled) {
        Context context = AppGlobals.context;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent()
                .setClassName(context, "com.dravivan.android.app.receivers.AlarmBroadcastReceiver")
                .putExtra("notification_type", SLEEP_REMINDER_TYPE);
        PendingIntent alarm = PendingIntent.getBroadcast(context, SLEEP_REMINDER_TYPE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(alarm);
        if (enabled) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(Preferences.getSleepReminderTime(), Calendar.getInstance()),
                    AlarmManager.INTERVAL_DAY, alarm);
        }
    }

    /** The next moment (from now) at the time of day hour * 100 + minute, in milliseconds. */
    public static long nextTime(int time, Calendar now) {
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, time / 100);
        next.set(Calendar.MINUTE, time % 100);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }
}
