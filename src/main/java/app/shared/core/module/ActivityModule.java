package app.shared.core.module;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.common.data.local.prefs.UserPreferences;
import app.core.shared.common.util.ReminderScheduler;

import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.utils.ReminderUtils;

import java.util.Calendar;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The reminder and mindful-moment settings module of the v2 screens, written from its callers:
 * refresh() after a settings save re-reads the user's mindful-moment setting from the server into
 * the local store (which the screens read synchronously), off the main thread. As the reminder
 * screens' calendar helper it keeps the daily reminder's recurring calendar event (through the
 * first version's calendar helpers, ReminderUtils) and, when push reminders are on, a daily alarm
 * at the stored reminder time for the v2 alarm receiver's reminder notification (type 1, named by
 * class name, as the sleep reminder's scheduler names it). The receiver re-arms its alarms through
 * the members at the end.
 */
public class ActivityModule {

    public final Context context;
    public final ConnectionInterface connectionInterface;
    public final DatabaseHelper databaseHelper;
    public final UserPreferences userPreferences;

    public ActivityModule(Context context, ConnectionInterface connectionInterface, DatabaseHelper databaseHelper,
            UserPreferences userPreferences) {
        this.context = context;
        this.connectionInterface = connectionInterface;
        this.databaseHelper = databaseHelper;
        this.userPreferences = userPreferences;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public void refresh() {
        String userId = userPreferences.getUserId();
        if (userId == null) {
            return;
        }
        connectionInterface.getUserMindfulMomentsSettingFromNetwork(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(setting -> {
                    if (setting.isPresent()) {
                        databaseHelper.getRoomDb().userMindfulMomentSettingDao().insert(setting.get());
                    }
                }, Timber::e);
    }

    /** The start of the reminder's calendar event in milliseconds, 0 without one. */
    public long getCalendarReminderTime() {
        return ReminderUtils.getEventStartTime(context);
    }

    public boolean addCalendarReminder(int time) {
        return ReminderUtils.insertRecurringEvent(context, time);
    }

    public boolean updateCalendarReminder(int time) {
        return ReminderUtils.updateRecurringEvent(context, time);
    }

    public boolean removeCalendarReminder() {
        return ReminderUtils.deleteCalendarEvents(context);
    }

    public void setPushEnabled(boolean enabled) {
        PendingIntent alarm = getPendingIntent(1);
        alarmManager.cancel(alarm);
        if (enabled) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    ReminderScheduler.nextTime(userPreferences.getReminderTime(), Calendar.getInstance()),
                    AlarmManager.INTERVAL_DAY, alarm);
        }
    }

    // the v2 alarm receiver (app.receivers.AlarmBroadcastReceiver) re-arms its alarms through these
    public final AlarmManager alarmManager;
    public final HourSchedule hourSchedule = new HourSchedule();

    /** The alarm that makes the v2 alarm receiver post the notification of this type (request code = type). */
    public PendingIntent getPendingIntent(int type) {
        Intent intent = new Intent()
                .setClassName(context, "com.dravivan.android.app.receivers.AlarmBroadcastReceiver")
                .putExtra("notification_type", type);
        return PendingIntent.getBroadcast(context, type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The daily wind-down reminder (type 5) at the stored wind-down time, or none when off. */
    public void scheduleWindDownReminder(boolean enabled) {
        PendingIntent alarm = getPendingIntent(5);
        alarmManager.cancel(alarm);
        if (enabled) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    ReminderScheduler.nextTime(userPreferences.getWindDownReminderTime(), Calendar.getInstance()),
                    AlarmManager.INTERVAL_DAY, alarm);
        }
    }

    /**
     * The mindful moments' hours of the day (ascending) for a number of moments a day, the table of
     * the first version's mindful moments (utils.ReminderUtils).
     */
    public static class HourSchedule {

        public int[] getHours(int count) {
            switch (count) {
                case 1:
                    return new int[]{9};
                case 2:
                    return new int[]{9, 16};
                case 3:
                    return new int[]{9, 12, 16};
                case 4:
                    return new int[]{9, 12, 16, 19};
                default:
                    return new int[]{9, 12, 14, 16, 19};
            }
        }
    }
}
