/*
 * Schedules two local alarms that both come back to this receiver: a reminder at a stored HHMM
 * time on weekdays, weekends or every day, and mindful-moment alarms at fixed hours of the day.
 * They differ by a "notification_type" extra and a PendingIntent request code (1 and 2), so each
 * scheduler cancels only its own earlier alarm before setting the next. onReceive posts the
 * matching notification and then reschedules, which chains the one-shot weekday and weekend
 * alarms. Separate helpers insert, update, read and delete a recurring device calendar event built
 * from the same settings.
 */
package com.dravivan.android.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.MainActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

public class ReminderUtils extends BroadcastReceiver {

    // Each value in the SparseIntArray is used as the offset for an Alarm (in days)
    private static SparseIntArray weekdayDayOffsets = new SparseIntArray(7);
    /**
     * Days from each day of the week to the next Saturday or Sunday: Wednesday 3 reaches Saturday,
     * Saturday 1 reaches Sunday, Sunday 6 reaches the next Saturday.
     */
    private static SparseIntArray weekendDayOffsets = new SparseIntArray(7);
    /**
     * Hours of day for mindful moments, keyed by alarm count 1 to 5 and read with the stored count
     * plus one.
     */
    private static HashMap<Integer, int[]> reminderHoursByCount = new HashMap<>(5);

    static {
        // Weekday offsets always land on Monday to Friday: Friday +3 and Saturday +2 reach Monday,
        // Sunday +1 reaches Monday, and Monday to Thursday step one day.
        weekdayDayOffsets.put(Calendar.SUNDAY, 1);
        weekdayDayOffsets.put(Calendar.MONDAY, 1);
        weekdayDayOffsets.put(Calendar.TUESDAY, 1);
        weekdayDayOffsets.put(Calendar.WEDNESDAY, 1);
        weekdayDayOffsets.put(Calendar.THURSDAY, 1);
        weekdayDayOffsets.put(Calendar.FRIDAY, 3);
        weekdayDayOffsets.put(Calendar.SATURDAY, 2);
        weekendDayOffsets.put(Calendar.SUNDAY, 6);
        weekendDayOffsets.put(Calendar.MONDAY, 5);
        weekendDayOffsets.put(Calendar.TUESDAY, 4);
        weekendDayOffsets.put(Calendar.WEDNESDAY, 3);
        weekendDayOffsets.put(Calendar.THURSDAY, 2);
        weekendDayOffsets.put(Calendar.FRIDAY, 1);
        weekendDayOffsets.put(Calendar.SATURDAY, 1);
        reminderHoursByCount.put(1, new int[]{9});
        reminderHoursByCount.put(2, new int[]{9, 16});
        reminderHoursByCount.put(3, new int[]{9, 12, 16});
        reminderHoursByCount.put(4, new int[]{9, 12, 16, 19});
        reminderHoursByCount.put(5, new int[]{9, 12, 14, 16, 19});
    }

    public static void scheduleDailyReminder(boolean enable) {
        Intent intent = new Intent(AppContextHolder.context, ReminderUtils.class);
        Bundle bun = new Bundle();
        bun.putInt("notification_type", 1);
        intent.putExtras(bun);
        AlarmManager alarmManager = (AlarmManager) AppContextHolder.context.getSystemService(Context.ALARM_SERVICE);
        // Extras don't take part in PendingIntent matching, so request code 1 is what keeps this
        // alarm apart from the mindful one (code 2); cancelling first leaves at most one reminder
        // alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);

        if (!enable) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int reminderType = SessionManager.getReminderType();
        int reminderFormattedTime = SessionManager.getReminderTime();
        // The time is stored as HHMM, e.g. 1930 gives hour 19 and minute 30.
        int hour = reminderFormattedTime / 100;
        int minutes = reminderFormattedTime % 100;
        // Today at the reminder time, used only to tell whether today's slot is still ahead.
        Calendar alarmTimeForToday = Calendar.getInstance();
        alarmTimeForToday.set(Calendar.HOUR_OF_DAY, hour);
        alarmTimeForToday.set(Calendar.MINUTE, minutes);
        alarmTimeForToday.set(Calendar.SECOND, 0);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int today = now.get(Calendar.DAY_OF_WEEK);
        boolean isTodayBeforeReminderTime = now.getTimeInMillis() < alarmTimeForToday.getTimeInMillis();
        boolean isWeekend = (today == Calendar.SATURDAY || today == Calendar.SUNDAY);

        // Example: weekdays at 09:00, now Friday 10:00, the slot has passed so Friday's offset 3
        // moves the alarm to Monday; Saturday 08:00 is not a weekday, so offset 2 also reaches
        // Monday.
        switch (reminderType) {
            case 1: // weekdays
                boolean isWeekday = !isWeekend;

                if (isTodayBeforeReminderTime && isWeekday) {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                    break;
                }

                calendar.add(Calendar.DAY_OF_MONTH, weekdayDayOffsets.get(today));
                break;
            case 0: // weekends
                if (isTodayBeforeReminderTime && isWeekend) {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                    break;
                }

                calendar.add(Calendar.DAY_OF_MONTH, weekendDayOffsets.get(today));
                break;
            // Any type other than 0 or 1 is daily: today if the time is still ahead, otherwise
            // tomorrow.
            default:
                if (isTodayBeforeReminderTime == true) {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                    break;
                }

                calendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }

        // The time is applied after the day shift so the alarm lands at HH:MM:00 on the chosen
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);

        // Weekday and weekend alarms are one-shot because the gap to the next one varies, and
        // onReceive sets the next after each fires; daily alarms repeat every INTERVAL_DAY.
        if (reminderType == 0 || reminderType == 1) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Clears every notification this app has posted, of both kinds; scheduled alarms stay in
     * place.
     */
    public static void cancelAllNotifications() {
        NotificationManager nMgr = (NotificationManager) AppContextHolder.context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    /**
     * Returns DTSTART (column 3 of the projection) of the first calendar event matching the
     * selection built from the event title, or 0 when nothing matches, the query yields no cursor
     * or calendar permission is denied.
     */
    public static long getEventStartTime(Context context) {
        long timeMillis = 0;
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[]{CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND};
        String where = String.format(context.getString(R.string.calendar_query_selection_clause), context.getString(R.string.get_some_headspace));
        Cursor cursor = null;
        try {
            cursor = cr.query(CalendarContract.Events.CONTENT_URI, projection, where, null, null);
        } catch (SecurityException e) {
            // User has revoked calendar permissions
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                timeMillis = cursor.getLong(3);
            }

            cursor.close();
        }

        return timeMillis;
    }

    /**
     * Inserts a recurring event starting today at formattedTime (HHMM) into the calendar chosen by
     * findPrimaryCalendarId, repeating as the reminder type says; returns true when the insert
     * call completes without a SecurityException and false otherwise.
     */
    public static boolean insertRecurringEvent(Context context, int formattedTime) {
        int reminderType = SessionManager.getReminderType();
        long calID = findPrimaryCalendarId(context);
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int hour = formattedTime / 100;
        int minutes = formattedTime % 100;
        calendar.set(year, month, day, hour, minutes);
        long startMillis = calendar.getTimeInMillis();
        String rrule;

        // The recurrence mirrors the alarm types: 1 weekdays, 0 weekends, anything else daily.
        switch (reminderType) {
            case 1: // weekdays
                rrule = "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR;";
                break;
            case 0: // weekends
                rrule = "FREQ=WEEKLY;BYDAY=SA,SU;";
                break;
            default:
                rrule = "FREQ=DAILY;";
                break;
        }

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startMillis);
        // Recurring events take a DURATION instead of DTEND, so DTEND is null and each occurrence
        // lasts ten minutes.
        values.put(CalendarContract.Events.DTEND, (Integer) null);
        values.put(CalendarContract.Events.DURATION, "PT10M");
        values.put(CalendarContract.Events.TITLE, context.getString(R.string.get_some_headspace));
        values.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.start_your_next_session));
        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        // The provider needs an event time zone; the device default keeps HH:MM as local time.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.RRULE, rrule);

        try {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            return true;
        } catch (SecurityException e) {
        }

        return false;
    }

    /**
     * Rewrites every event matching the resource where clause with values built like
     * insertRecurringEvent's, including the current calendar ID; returns true when at least one
     * row changed, false when none did or permission was denied.
     */
    public static boolean updateRecurringEvent(Context context, int formattedTime) {
        int reminderType = SessionManager.getReminderType();
        long calID = findPrimaryCalendarId(context);
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int hour = formattedTime / 100;
        int minutes = formattedTime % 100;
        calendar.set(year, month, day, hour, minutes);
        long startMillis = calendar.getTimeInMillis();
        String rrule;

        switch (reminderType) {
            case 1: // weekdays
                rrule = "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR;";
                break;
            case 0: // weekends
                rrule = "FREQ=WEEKLY;BYDAY=SA,SU;";
                break;
            default:
                rrule = "FREQ=DAILY;";
                break;
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, (Integer) null);
        values.put(CalendarContract.Events.DURATION, "PT10M");
        values.put(CalendarContract.Events.TITLE, context.getString(R.string.get_some_headspace));
        values.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.start_your_next_session));
        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.RRULE, rrule);

        ContentResolver cr = context.getContentResolver();
        int updated = 0;

        try {
            String where = String.format(context.getString(R.string.calendar_delete_where_clause), context.getString(R.string.get_some_headspace));
            updated = cr.update(CalendarContract.Events.CONTENT_URI, values, where, null);
        } catch (SecurityException e) {
        }

        return (updated > 0) ? true : false;
    }

    /**
     * Deletes every event matching the same where clause used by updateRecurringEvent; true only
     * when a row was removed.
     */
    public static boolean deleteCalendarEvents(Context context) {
        ContentResolver cr = context.getContentResolver();
        String where = String.format(context.getString(R.string.calendar_delete_where_clause), context.getString(R.string.get_some_headspace));
        int deleted = 0;

        try {
            deleted = cr.delete(CalendarContract.Events.CONTENT_URI, where, null);
        } catch (SecurityException e) {
        }

        return deleted > 0 ? true : false;
    }

    /**
     * Picks the first calendar flagged primary on API 17 and later, or before that the first whose
     * account name equals its owner account; falls back to ID 1 when none matches, the query fails
     * or permission is denied.
     */
    private static int findPrimaryCalendarId(Context context) {
        String[] projection;

        // The IS_PRIMARY column is only projected where it exists, so the index-3 read below must
        // stay under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            projection = new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.IS_PRIMARY};
        } else {
            projection = new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.OWNER_ACCOUNT};
        }

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        long calID = 1;

        try {
            cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
        } catch (SecurityException e) {
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // Read as text, so a primary calendar gives "1"; null or empty values are
                        // skipped, and the loop stops at the first match.
                        String isPrimary = cursor.getString(3);

                        if (!TextUtils.isEmpty(isPrimary) && isPrimary.equals("1")) {
                            calID = cursor.getLong(0);
                            break;
                        }
                    } else {
                        String accountName = cursor.getString(1);
                        String accountOwner = cursor.getString(2);

                        if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountOwner) && accountName.equals(accountOwner)) {
                            calID = cursor.getLong(0);
                            break;
                        }
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return (int) calID;
    }

    /** The first version's name: turns the daily meditation reminder, at the stored time, on or off. */
    public static void setMeditationReminder(boolean enable) {
        scheduleDailyReminder(enable);
    }

    /** The first version's name: turns the buzzers (the mindful moments of the day) on or off. */
    public static void setBuzzer(boolean enable) {
        scheduleMindfulMoments(enable);
    }

    public static void scheduleMindfulMoments(boolean enable) {
        Intent intent = new Intent(AppContextHolder.context, ReminderUtils.class);
        Bundle bun = new Bundle();
        bun.putInt("notification_type", 2);
        intent.putExtras(bun);
        AlarmManager alarmManager = (AlarmManager) AppContextHolder.context.getSystemService(Context.ALARM_SERVICE);

        // Request code 2 separates this from the reminder alarm; cancelling first replaces any
        // earlier mindful alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);

        if (!enable) {
            return;
        }

        // Starts at the next mindful hour and repeats hourly; while a session user exists,
        // onReceive calls this again after each delivery, recomputing the next slot from the hour
        // table.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextMindfulMomentMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
    }

    /**
     * Not random: the index depends only on the day of year, so the message stays the same all day
     * and cycles through the array, e.g. day 45 with 10 messages gives index 5.
     */
    public static String getRandomMindfulMoment() {
        String[] messages = AppContextHolder.ResourceStrings.getStringArray(R.array.default_mindful_moments);
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_YEAR);
        return messages[day % messages.length];
    }

    private static long nextMindfulMomentMillis() {
        Calendar calendar = Calendar.getInstance();
        int mindfulCount = SessionManager.getMindfulCount();
        SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        int hourIndex = 0;
        // The stored count is offset by one, so count 0 picks {9} and count 4 picks all five
        // hours.
        int[] hours = reminderHoursByCount.get(mindfulCount + 1);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int hour = now.get(Calendar.HOUR_OF_DAY);

        // Move past every hour that has already been reached today
        for (int index = 0; index < hours.length; index++) {
            if (hours[index] <= hour) {
                hourIndex = index + 1;
            }
        }

        // Once every slot today has been reached, the first slot tomorrow is used.
        if (hourIndex >= hours.length) {
            hourIndex = 0;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        int alarmHour = hours[hourIndex];
        prefs = AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Saves the chosen slot index in the "preferences" file before the alarm time is built.
        prefs.edit().putInt("mindful_hour_index", hourIndex).apply();
        calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onReceive(Context ctx, Intent in) {
        // Get the notification type for Push Notification
        Resources res = ctx.getResources();
        Bundle bun = in.getExtras();
        // Defaults to 2, so a broadcast without the type extra is handled as a mindful moment.
        int notificationId = 2;

        if (bun != null) {
            notificationId = bun.getInt("notification_type", 2);
        }

        String title;

        if (notificationId == 1) { // DAILY REMINDER
            title = res.getString(R.string.headspace_reminder);
        } else {
            title = res.getString(R.string.mindful_moment);
        }

        String content;

        if (notificationId == 1) {
            content = res.getString(R.string.headspace_reminder_text);
        } else {
            String[] messages = AppContextHolder.ResourceStrings.getStringArray(R.array.default_mindful_moments);
            // Picks a uniform index in [0, length) and saves the message under
            // "mindful_moment_message".
            content = messages[(int) (Math.random() * messages.length)];
            SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            prefs.edit().putString("mindful_moment_message", content).apply();
        }

        // Passes the shown text to MainActivity under a key that names the notification kind.
        String extraKey = notificationId == 1 ? "reminder_push" : "moment_push";

        // Without a session user nothing is shown and neither alarm is rescheduled.
        if (SessionManager.getSession().user != null) {
            // A boot broadcast skips the notification and only reschedules, since alarms don't
            // survive a reboot.
            if ((in.getAction() == null) || !in.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
                Intent playIntent = new Intent(ctx, MainActivity.class);
                playIntent.putExtra(extraKey, content);
                // Using the notification type as request code keeps the two content intents apart,
                // and FLAG_UPDATE_CURRENT swaps in the latest text.
                PendingIntent intent = PendingIntent.getActivity(ctx, notificationId, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx).setContentText(content).setContentTitle(title).setTicker("Notif").setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content)).setWhen(System.currentTimeMillis());
                // The notification ID is the type, so each kind replaces its own previous
                // notification; setOnlyAlertOnce keeps a replacement from alerting again while it
                // is still shown.
                mBuilder.setOnlyAlertOnce(true);
                mBuilder = mBuilder.setDefaults(5);
                mBuilder.setContentIntent(intent);
                Notification notification = mBuilder.setSmallIcon(R.drawable.intro_bubble).build();
                mNotificationManager.notify(notificationId, notification);

                // The reminder re-arms itself after firing, which is what keeps the one-shot
                // weekday and weekend alarms going.
                if (notificationId == 1) {
                    scheduleDailyReminder(SessionManager.isReminderEnabled());
                }
            } else {
                scheduleDailyReminder(SessionManager.isReminderEnabled());
            }

            // Runs after every delivery of either kind, moving the mindful alarm to the next slot
            // or cancelling it when disabled.
            scheduleMindfulMoments(SessionManager.isMindfulEnabled());
        }
    }

}
