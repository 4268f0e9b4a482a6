package app.shared.core.module;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.common.data.local.prefs.UserPreferences;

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
 * class name, as the sleep reminder's scheduler names it).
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
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent()
                .setClassName(context, "com.dravivan.android.app.receivers.AlarmBroadcastReceiver")
                .putExtra("notification_type", 1);
        PendingIntent alarm = PendingIntent.getBroadcast(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(alarm);
        if (!enabled) {
            return;
        }
        int time = userPreferences.getReminderTime();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, time / 100);
        next.set(Calendar.MINUTE, time % 100);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
    }
}
