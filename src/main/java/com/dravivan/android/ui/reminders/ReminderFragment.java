/*
 * Lets the user pick a daily reminder time and turn on a notification reminder and a recurring
 * calendar event for it; nothing is applied until Save is pressed. Times are held as one integer
 * of hours times 100 plus minutes, e.g. 21:30 is 2130. That time comes from the stored reminder,
 * is replaced by an existing calendar event's time, and falls back to the last played session. Any
 * switch change or time pick reveals Save. Save writes the notification setting, then writes or
 * removes the calendar event, asking for calendar permissions when needed and finishing in
 * onRequestPermissionsResult.
 */
package com.dravivan.android.ui.reminders;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.dialog.SingleButtonDialog;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.fonts.ApercuFont;

import java.util.Calendar;
import java.util.Locale;

public class ReminderFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = "ReminderFragment";

    /**
     * Reminder time as hours*100+minutes, so 800 means 8:00am; bindUIElements replaces this
     * initial value before it is shown.
     */
    private int mTime = 800;

    private View mLayout;
    private SwitchCompat switchNotification;
    private SwitchCompat switchCalendar;
    private TextView reminderTime;
    /**
     * False marks the flow tracked as after-session, where both switches start on and Save is
     * shown at once.
     */
    private boolean showImage;
    public static final String ARG_SHOW_IMAGE = "show_image";

    View changeTimeButton;
    View saveButton;

    /**
     * The two request codes let onRequestPermissionsResult tell a calendar-switch prompt from a
     * Save prompt, since a grant only reveals Save in the first case but writes the event in the
     * second.
     */
    private static final int PERMISSIONS_REQUEST_CALENDAR_SWITCH = 1;
    private static final int PERMISSIONS_REQUEST_CALENDAR_SAVE = 2;

    /**
     * The pre values are captured after setup, and the post values start equal to them. The post
     * values then change only through Save, and onDetach reports their difference.
     */
    private boolean preNotificationState;
    private boolean postNotificationState;
    private boolean preCalendarState;
    private boolean postCalendarState;

    public static ReminderFragment newInstance(boolean showImage) {
        ReminderFragment fragment = new ReminderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_IMAGE, showImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_reminder, container, false);

        // Binding runs before listeners are attached, so the setChecked calls made while binding
        // do not reach onCheckedChanged.
        bindUIElements();
        setListeners();

        // Captured after binding, so the forced-on switches of the after-session flow count as the
        // starting state.
        preNotificationState = switchNotification.isChecked();
        preCalendarState = switchCalendar.isChecked();
        postNotificationState = preNotificationState;
        postCalendarState = preCalendarState;

        return mLayout;
    }

    private void bindUIElements() {
        showImage = false;
        Bundle b = getArguments();
        if (b != null) {
            showImage = b.getBoolean(ARG_SHOW_IMAGE);
            // Sent only when arguments exist; afterSession is Yes when the image is hidden.
            TrackerUtils.send("/remindersCalendar", "afterSession", showImage ? "No" : "Yes");
        }

        View reminderImage = mLayout.findViewById(R.id.reminder_image);
        reminderImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
        View reminderTitle = mLayout.findViewById(R.id.reminder_title);
        reminderTitle.setVisibility(showImage ? View.GONE : View.VISIBLE);

        switchNotification = (SwitchCompat) mLayout.findViewById(R.id.switch_notification);
        switchNotification.setSwitchTextAppearance(getContext(), R.style.TextAppearance_HeadspaceSwitch);
        switchNotification.setTypeface(new ApercuFont().getMedium());
        mTime = UserUtils.getReminderTime();
        switchNotification.setChecked(mTime > 0);
        switchCalendar = (SwitchCompat) mLayout.findViewById(R.id.switch_calendar);
        switchCalendar.setSwitchTextAppearance(getContext(), R.style.TextAppearance_HeadspaceSwitch);
        switchCalendar.setTypeface(new ApercuFont().getMedium());
        changeTimeButton = mLayout.findViewById(R.id.change_time);
        reminderTime = (TextView) mLayout.findViewById(R.id.reminder_time);
        saveButton = mLayout.findViewById(R.id.save_button);

        mTime = UserUtils.getReminderTime();
        switchNotification.setChecked(mTime > 0);
        // A calendar event for the reminder turns the calendar switch on, and its start time
        // overrides the stored time, e.g. an event at 7:15 gives 715.
        long reminderEventTime = ReminderUtils.getEventStartTime(getActivity()); // in millis
        if (reminderEventTime > 0) {
            switchCalendar.setChecked(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(reminderEventTime);
            mTime = c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);
        }
        // Uses the last session's clock time only when neither source gave a positive time; with
        // no source at all mTime stays 0, shown as 12:00am.
        if (mTime <= 0) {
            long lastSessionTime = UserUtils.getLastSessionPlayedTime();
            if (lastSessionTime > 0) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(lastSessionTime);
                mTime = c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);
            }
        }
        // A non-positive stored time that no last session replaced keeps its magnitude, e.g. -800
        // becomes 800.
        mTime = Math.abs(mTime);
        // With the image hidden both switches are forced on and Save is shown, so the defaults can
        // be saved without toggling anything.
        if (!showImage) {
            switchNotification.setChecked(true);
            switchCalendar.setChecked(true);
            saveButton.setVisibility(View.VISIBLE);
        }

        refreshTime();
    }

    private void setListeners () {
        switchNotification.setOnCheckedChangeListener(this);
        switchCalendar.setOnCheckedChangeListener(this);
        changeTimeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Each switch reports No change when its state after Save equals the starting state,
        // otherwise On or Off; the time is read from the label, so an unsaved pick is reported as
        // well.
        TrackerUtils.localyticsReminder(
                (preNotificationState == postNotificationState ? "No change" :
                        (postNotificationState ? "On" : "Off")),
                (preCalendarState == postCalendarState ? "No change" :
                        (postCalendarState ? "On" : "Off")),
                !showImage,
                reminderTime.getText().toString());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch( compoundButton.getId() ) {
            case R.id.switch_calendar:
                // Both calendar permissions must be granted before any calendar toggle, on or off,
                // reveals Save; otherwise the result handler either reveals Save or reverts the
                // switch.
                if ( ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.WRITE_CALENDAR ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.READ_CALENDAR ) == PackageManager.PERMISSION_GRANTED  ) { // permission granted
                    animateButton(true);
                } else {
                    requestPermissions( new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SWITCH);
                }
                break;
            case R.id.switch_notification:
                // Any notification toggle, on or off, only reveals Save; nothing is written until
                // Save.
                animateButton(true);
                break;
        }
    }

    private void animateButton(boolean show) {
        // Acts only when moving between INVISIBLE and VISIBLE, so repeated calls do not restart
        // the fade, and INVISIBLE keeps the button's space in the layout.
        if (show && saveButton.getVisibility() == View.INVISIBLE) {
            AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
            saveButton.startAnimation(inAnimation);
            saveButton.setVisibility(View.VISIBLE);
        }
        else if (!show && saveButton.getVisibility() == View.VISIBLE) {
            AlphaAnimation inAnimation = new AlphaAnimation(1f, 0f);
            inAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
            saveButton.startAnimation(inAnimation);
            saveButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_time:
                showTimeChangeDialog();
                break;
            case R.id.save_button:
                // The notification switch and time are stored first, whatever happens in the
                // calendar branch.
                postNotificationState = switchNotification.isChecked();
                UserUtils.setReminderTime(mTime, postNotificationState);
                ReminderUtils.setMeditationReminder(postNotificationState);

                postCalendarState = switchCalendar.isChecked();
                if(postCalendarState){
                    // When permission is missing, the save completes later in
                    // onRequestPermissionsResult, and Save stays visible until then.
                    if ( ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.WRITE_CALENDAR ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.READ_CALENDAR ) == PackageManager.PERMISSION_GRANTED  ) { // permission granted
                        addToCalendar();
                    } else {
                        requestPermissions( new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SAVE);
                    }
                } else {
                    // Events are removed only when one is found; the confirmation dialog appears
                    // only if deletion reports success, but Save is hidden either way.
                    if (ReminderUtils.getEventStartTime(getActivity()) > 0) { // remove valid matching events from calendar
                        if (ReminderUtils.deleteCalendarEvents(getActivity())) {
                            SingleButtonDialog bd = new SingleButtonDialog(getActivity());
                            bd.setTitle(R.string.calendar_reminder_deleted_title);
                            bd.setText(R.string.calendar_reminder_deleted_description);
                            bd.setPositiveButton(R.string.close, null);
                            bd.show();
                        }
                    }
                    animateButton(false);
                }
                TrackerUtils.send("/setReminder", "notif", postNotificationState ? "On" : "Off", "calendar", postCalendarState ? "On" : "Off" );
                if (!showImage) {
                    // %04d zero-pads the time, e.g. On with 830 gives On-0830.
                    String label = String.format(Locale.getDefault(), "%s-%04d", postNotificationState ? "On" : "Off", mTime);
                    TrackerUtils.trackEvent("Notification", "afterSession", label);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(requestCode) {
            case PERMISSIONS_REQUEST_CALENDAR_SWITCH:
                // A result array that is empty or short, as when the prompt is interrupted, counts
                // as a denial.
                if(grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    animateButton(true);
                } else {
                    // The listener is detached while reverting, so the programmatic uncheck does
                    // not reach onCheckedChanged and ask for permission again.
                    switchCalendar.setOnCheckedChangeListener(null); switchCalendar.setChecked(false); switchCalendar.setOnCheckedChangeListener(this);
                    // The explanatory dialog appears only when neither permission reports that a
                    // rationale should be shown.
                    if (!(shouldShowRequestPermissionRationale( Manifest.permission.WRITE_CALENDAR ) || shouldShowRequestPermissionRationale( Manifest.permission.READ_CALENDAR ))) {
                        SingleButtonDialog bd = new SingleButtonDialog(getActivity());
                        bd.setTitle(R.string.calendar_permission_required);
                        bd.setText(R.string.calendar_enable_permission);
                        bd.setPositiveButton(R.string.close, null);
                        bd.show();
                    }
                }
                break;
            case PERMISSIONS_REQUEST_CALENDAR_SAVE:
                if(grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    addToCalendar();
                } else {
                    switchCalendar.setOnCheckedChangeListener(null);
                    switchCalendar.setChecked(false);
                    switchCalendar.setOnCheckedChangeListener(this);
                    // Keeps onDetach from reporting a calendar state that the save never reached.
                    postCalendarState = false;
                    if (!(shouldShowRequestPermissionRationale( Manifest.permission.WRITE_CALENDAR ) || shouldShowRequestPermissionRationale( Manifest.permission.READ_CALENDAR ))) {
                        SingleButtonDialog bd = new SingleButtonDialog(getActivity());
                        bd.setTitle(R.string.calendar_permission_required);
                        bd.setText(R.string.calendar_enable_permission);
                        bd.setPositiveButton(R.string.close, null);
                        bd.show();
                    }
                    TrackerUtils.send("/modal/reminders-calendar-failure");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void addToCalendar(){
        boolean success;
        // Updates the existing event to the new time, otherwise inserts a new one.
        if (ReminderUtils.getEventStartTime(getActivity()) > 0) {
            success = ReminderUtils.updateRecurringEvent(getActivity(), mTime);
        } else {
            success = ReminderUtils.insertRecurringEvent(getActivity(), mTime);
        }

        if (success) { // event added
            SingleButtonDialog bd = new SingleButtonDialog(getActivity());
            bd.setTitle(R.string.calendar_reminder_added_title);
            bd.setText(R.string.calendar_reminder_added_description);
            bd.setPositiveButton(R.string.close, null);
            bd.show();
            TrackerUtils.send("/modal/reminders-calendar-success");
            animateButton(false);
        } else {
            Log.e(TAG, "addToCalendar failed");
        }
    }

    private void refreshTime() {
        int timeNoSign = Math.abs(mTime);

        // Example: 1305 gives hour24 13, pm, hour12 1 and minutes 05, shown as 1:05pm; 0 and 1200
        // map the hour to 12, giving 12:00am and 12:00pm.
        int hour24 = timeNoSign/100;
        String ampm = (hour24 / 12 == 0) ? "am" : "pm";
        int hour12 = hour24 % 12;
        hour12 = (hour24 == 12 || hour24 == 0) ? 12 : hour12;
        String text_hour = hour12 + ":";
        String text_min = (""+timeNoSign%100);
        if (timeNoSign%100 < 10) text_min = "0" + text_min;
        String time = text_hour + text_min + ampm;
        reminderTime.setText(time);

    }

    private void showTimeChangeDialog() {
        int timeNoSign = Math.abs(mTime);
        // Splits the stored form back into hour and minute, e.g. 2130 opens at 21 and 30; the
        // 24-hour display follows the device setting.
        TimePickerDialog mDialog = new TimePickerDialog(getActivity(), this, timeNoSign / 100, timeNoSign % 100, DateFormat.is24HourFormat(Globals.iApplicationContext));
        mDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the in-memory time and the label change; nothing is stored until Save, which the
        // last call reveals.
        mTime = hourOfDay*100 + minute;
        refreshTime();
        animateButton(true);
    }
}
