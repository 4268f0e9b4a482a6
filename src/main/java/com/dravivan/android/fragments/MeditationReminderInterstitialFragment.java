/*
 * Lets the user pick a daily meditation reminder time and frequency, turn push reminders and a
 * recurring calendar event on or off, and save the result. onCreate loads the frequency labels and
 * snapshots the stored settings for analytics. onCreateView binds the views, wires the listeners,
 * shows the stored time and frequency, then styles the screen and turns the reminder switch on.
 * The time and frequency pickers only change the setTime and setInterval fields until Save (or a
 * granted calendar permission) writes them to SessionManager. Calendar permission can be requested
 * from the calendar switch or from Save, and finishAfterCalendarPermission holds off finishing the
 * activity until onRequestPermissionsResult or onDismiss has the answer.
 */
package com.dravivan.android.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.CustomEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ReminderEvent;
import com.dravivan.android.binding.ActionBarBinding;
import com.dravivan.android.binding.MeditationReminderInterstitialBinding;
import com.dravivan.android.ui.HSDialogFragment;
import com.dravivan.android.ui.HSPickerDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.ToastHelper;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Acts as the listener for its own time picker (onTimeSet), its rationale dialogs (onDismiss) and
 * the frequency picker (onResult), so these callbacks all write into the same setTime, setInterval
 * and switch state that Save reads.
 */
public class MeditationReminderInterstitialFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, HSDialogFragment.DismissListener, HSPickerDialogFragment.ResultListener {

    private static final String TAG = "MeditationReminderFrag";
    /**
     * Request codes that onRequestPermissionsResult switches on; both requests ask for
     * WRITE_CALENDAR and READ_CALENDAR together, and any other code is passed to the superclass.
     */
    private static final int PERMISSIONS_REQUEST_CALENDAR_SWITCH = 1;
    private static final int PERMISSIONS_REQUEST_CALENDAR_SAVE = 2;
    // UI binding
    private MeditationReminderInterstitialBinding fragmentMeditationReminderInterstitialBinding;
    private TextView textDay, textTime;
    private View btnSave, btnCalendar, btnSetReminder, btnReminderTime, btnReminderDay, haze;
    private SwitchCompat switchSetCalendar, switchSetReminder;
    // calendar/time/day helpers
    private ArrayList<String> textIntervalList = new ArrayList<>();
    /**
     * Packs hours and minutes as hour * 100 + minute, so 20:15 is 2015; every reader splits it
     * back with / 100 and % 100.
     */
    private int setTime; // human readable; ex: 900 / 1132 / 2015
    /**
     * Also used as an index into textIntervalList, so it must stay inside the bounds of the
     * reminder_interval string array.
     */
    private int setInterval; // { 0: weekend  1: weekday  2: every day }
    /**
     * Set just before the rationale dialog's positive button requests permission and dismisses the
     * dialog, so onDismiss can tell that dismissal apart from the user closing the dialog.
     */
    private boolean hasRequestedCalendarPermissionFromRationaleDialog = false;
    /**
     * Becomes true after the first permission answer; from then on a missing permission without a
     * rationale leads to the app settings dialog instead of a new request.
     */
    private boolean hasRequestedCalendarPermission = false;
    // Set when Save waits on a calendar permission request, so the screen finishes once it is answered.
    private boolean finishAfterCalendarPermission = false;

    /**
     * Snapshot of the settings when the screen opened and after Save; Save compares their push and
     * calendar flags to decide whether to send the reminder analytics event.
     */
    private HashMap<String, Object> oldMap = new HashMap<>();
    private HashMap<String, Object> newMap = new HashMap<>();
    private String mapKeyTime = "time";
    private String mapKeyFreq = "freq";
    private String mapKeyPushSet = "pushSet";
    private String mapKeyCalSet = "calSet";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Labels are loaded here, before onCreateView, because setDefaultValues and onResult index
        // into this list.
        textIntervalList.addAll(Arrays.asList(AppContextHolder.resources.getStringArray(R.array.reminder_interval)));

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("reminders"));

        oldMap.clear();
        newMap.clear();
        // Built from stored SessionManager values before the user edits anything; the flags are
        // passed as false, so the Save comparison fires whenever push or calendar is on at Save
        // time.
        oldMap = createSnowplowHashmap(false, false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentMeditationReminderInterstitialBinding = (MeditationReminderInterstitialBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_meditation_reminder_interstitial, container, false);
        // bindUIElements ignores rootView and reads every view from the binding field, so the
        // binding must be assigned first.
        bindUIElements(fragmentMeditationReminderInterstitialBinding.getRoot());
        setListeners();
        // Runs after setListeners and before setInterstitialUI, so textTime and textDay already
        // exist, and the reminder switch change made in setInterstitialUI reaches its listener and
        // updates the haze.
        setDefaultValues();
        setInterstitialUI(inflater);
        return fragmentMeditationReminderInterstitialBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View rootView) {
        textDay = fragmentMeditationReminderInterstitialBinding.textDay;
        textTime = fragmentMeditationReminderInterstitialBinding.textTime;
        btnSave = fragmentMeditationReminderInterstitialBinding.btnSave;
        btnCalendar = fragmentMeditationReminderInterstitialBinding.btnCalendar;
        btnSetReminder = fragmentMeditationReminderInterstitialBinding.btnSetReminder;
        switchSetCalendar = fragmentMeditationReminderInterstitialBinding.switchSetCalendar;
        switchSetReminder = fragmentMeditationReminderInterstitialBinding.switchSetReminder;
        btnReminderTime = fragmentMeditationReminderInterstitialBinding.btnReminderTime;
        btnReminderDay = fragmentMeditationReminderInterstitialBinding.btnReminderDay;
        haze = fragmentMeditationReminderInterstitialBinding.haze;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void setListeners() {
        // Save persists time and frequency, then handles the calendar event, the push preference,
        // the alarm and analytics, and finally finishes the activity unless a calendar permission
        // answer is still pending.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // save time and reminder preference
                SessionManager.setReminderTime(setTime);
                SessionManager.setReminderInterval(setInterval);

                // add to calendar if set
                if (switchSetCalendar.isChecked()) {
                    // Both calendar permissions must be granted before an event is written; if
                    // either is missing, one of the three branches below is taken.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        addToCalendar();
                    } else {
                        // Rationale case: the dialog's button requests permission with the switch
                        // request code, and closing the dialog is handled in onDismiss, which
                        // unchecks the switch and finishes because finishAfterCalendarPermission
                        // is set here.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                            // show rationale
                            final HSDialogFragment dialog = new HSDialogFragment();
                            dialog.setCloseButton(true)
                                    .setTitle(getString(R.string.meditation_takes_practice))
                                    .setDescription(getString(R.string.connect_my_calendar_rationale))
                                    .setPositiveButtonText(R.string.connect_my_calendar, new HSDialogFragment.ClickListener() {
                                        @Override
                                        public final void onClick() {
                                            hasRequestedCalendarPermissionFromRationaleDialog = true;
                                            // now request
                                            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SWITCH);
                                            dialog.dismiss();
                                        }
                                    }).show(getFragmentManager(), "dialog");
                            // Registered after show() so onDismiss runs for both the button and
                            // the close action.
                            dialog.setOnDismissListener(MeditationReminderInterstitialFragment.this);
                            finishAfterCalendarPermission = true;
                        } else if (!hasRequestedCalendarPermission) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SAVE);
                            finishAfterCalendarPermission = true;
                        } else {
                            switchSetCalendar.setChecked(false);
                            final HSDialogFragment dialog = new HSDialogFragment();
                            dialog.setTitle(getString(R.string.consistency_is_key))
                                    .setCloseButton(true)
                                    .setDescription(getString(R.string.building_a_healthy_habit_2))
                                    .setPositiveButtonText(R.string.go_to_app_settings, new HSDialogFragment.ClickListener() {
                                        @Override
                                        public final void onClick() {
                                            final Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // The package URI makes
                                            // ACTION_APPLICATION_DETAILS_SETTINGS open this app's
                                            // own settings page.
                                            final Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }).show(getFragmentManager(), "dialog");
                        }
                    }
                } else {
                    // delete from calendar if unset
                    ReminderUtils.deleteCalendarEvents(getActivity());
                }

                // set push preference
                SessionManager.setPushEnabled(switchSetReminder.isChecked());

                // schedule alarm
                ReminderUtils.scheduleDailyReminder(switchSetReminder.isChecked());

                // get new values
                newMap = createSnowplowHashmap(switchSetReminder.isChecked(), switchSetCalendar.isChecked());

                // track only when the push or calendar setting changed
                if ((boolean) newMap.get(mapKeyPushSet) != (boolean) oldMap.get(mapKeyPushSet) || (boolean) newMap.get(mapKeyCalSet) != (boolean) oldMap.get(mapKeyCalSet)) {
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                            new CustomEvent("reminder"), new ReminderEvent((long) newMap.get(mapKeyTime),
                                    (String) newMap.get(mapKeyFreq),
                                    (boolean) newMap.get(mapKeyPushSet),
                                    (boolean) newMap.get(mapKeyCalSet),
                                    (long) oldMap.get(mapKeyTime),
                                    (String) oldMap.get(mapKeyFreq),
                                    (boolean) oldMap.get(mapKeyPushSet),
                                    (boolean) oldMap.get(mapKeyCalSet)));
                }


                // The result is OK whichever settings were chosen. While a calendar permission
                // request is pending, the screen finishes once it is answered.
                if (!finishAfterCalendarPermission) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });

        btnReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showTimeChangeDialog();
            }
        });

        btnReminderDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showIntervalChangeDialog();
            }
        });

        btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The row and its switch share one toggle; changing the checked state runs the
                // switch listener below, including the permission flow.
                switchSetCalendar.setChecked(!switchSetCalendar.isChecked());
            }
        });

        btnSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                switchSetReminder.setChecked(!switchSetReminder.isChecked());
            }
        });

        // Stores the calendar preference at once on every change, then, when the switch is turned
        // on without both permissions, follows the same three branches as Save but never sets
        // finishAfterCalendarPermission, so the screen stays open.
        switchSetCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SessionManager.setCalendarEnabled(isChecked);
                if (isChecked && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                        // show rationale
                        final HSDialogFragment dialog = new HSDialogFragment();
                        dialog.setTitle(getString(R.string.meditation_takes_practice))
                                .setCloseButton(true)
                                .setDescription(getString(R.string.connect_my_calendar_rationale))
                                .setPositiveButtonText(R.string.connect_my_calendar, new HSDialogFragment.ClickListener() {
                                    @Override
                                    public final void onClick() {
                                        hasRequestedCalendarPermissionFromRationaleDialog = true;
                                        // now request
                                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SWITCH);
                                        dialog.dismiss();
                                    }
                                }).show(getFragmentManager(), "dialog");
                        // onDismiss unchecks the switch if the dialog is closed without its
                        // button, keeping the switch in step with the missing permission.
                        dialog.setOnDismissListener(MeditationReminderInterstitialFragment.this);
                    } else if (!hasRequestedCalendarPermission) {
                        // Uses the save request code, so a denial here can also show the
                        // calendar_permission_required toast in onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST_CALENDAR_SAVE);
                    } else {
                        // Unchecking here runs this listener again with isChecked false, which
                        // stores calendar as disabled and skips the permission branch.
                        switchSetCalendar.setChecked(false);
                        final HSDialogFragment dialog = new HSDialogFragment();
                        dialog.setTitle(getString(R.string.consistency_is_key))
                                .setCloseButton(true)
                                .setDescription(getString(R.string.building_a_healthy_habit_2))
                                .setPositiveButtonText(R.string.go_to_app_settings, new HSDialogFragment.ClickListener() {
                                    @Override
                                    public final void onClick() {
                                        final Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        final Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                }).show(getFragmentManager(), "dialog");
                    }
                }
                // The haze is shown only when both switches are off, for example after the user
                // turns off push with calendar already off.
                if(!switchSetCalendar.isChecked() && !switchSetReminder.isChecked()) { // neither calendar nor reminder is on
                    haze.setVisibility(View.VISIBLE);
                } else {
                    haze.setVisibility(View.GONE);
                }
            }
        });

        switchSetReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the calendar listener's haze rule so either switch can show or hide it.
                if(!isChecked && !switchSetCalendar.isChecked()) { // neither reminder nor calendar is on
                    haze.setVisibility(View.VISIBLE);
                } else {
                    haze.setVisibility(View.GONE);
                }
            }
        });

        haze.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // Returning true swallows every touch on the haze, so views beneath it receive
                // none while it is visible.
                return true; // we are consuming the touch event here.
            }
        });
    }


    @Override
    public void onDismiss(final DialogInterface dialog) {
        // A close without the positive button means no permission request is pending, so the
        // switch is reverted and, if Save was waiting, the screen finishes here.
        if (!hasRequestedCalendarPermissionFromRationaleDialog) {
            switchSetCalendar.setChecked(false);
            if (finishAfterCalendarPermission) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
        // Reset so the next rationale dialog starts from the closed-without-request case.
        hasRequestedCalendarPermissionFromRationaleDialog = false;
    }

    private void setDefaultValues() {
        setTime = SessionManager.getReminderTime();
        setInterval = SessionManager.getReminderInterval();
        refreshTime();
        // Throws if the stored interval is outside the label list, since get() is bounds checked.
        textDay.setText(textIntervalList.get(setInterval));
    }

    private void setInterstitialUI(LayoutInflater inflater) {
        // The save button spans the width, is 64 dp tall after conversion to pixels, and is pinned
        // to the bottom of its RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(getContext(), 64.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btnSave.setLayoutParams(params);
        setUpActionBar(inflater);
        // Enables push reminders by default on this screen, whatever was stored.
        switchSetReminder.setChecked(true);
    }

    private void showTimeChangeDialog() {
        // Splits the packed time for the picker, for example 2015 gives 20 hours and 15 minutes;
        // the picker uses 24-hour mode only if the device setting asks for it.
        int hours = Math.abs(setTime) / 100;
        int mins = Math.abs(setTime) % 100;
        new TimePickerDialog(getActivity(), MeditationReminderInterstitialFragment.this, hours, mins, DateFormat.is24HourFormat(AppContextHolder.context)).show();
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        // Packs the picked time, for example 21:05 becomes 2105, and only updates the label;
        // nothing is stored until Save or addToCalendar.
        setTime = hourOfDay * 100 + minute;
        refreshTime();
    }

    /**
     * Converts the packed time to a 12-hour label: 1332 gives hour 13, 13 / 12 = 1 so pm, 13 % 12
     * = 1, shown as 1:32 pm.
     */
    private void refreshTime() {
        int setTimeAbs = Math.abs(setTime);
        int hour = setTimeAbs / 100;
        String amOrPm = hour / 12 == 0 ? "am" : "pm";
        // Hours 0 and 12 both show as 12, so 0 is 12:xx am and 1205 is 12:05 pm, while 905 becomes
        // 9:05 am after the minute padding below.
        hour = hour == 12 || hour == 0 ? 12 : hour % 12;
        String hourString = hour + ":";
        String minutesString = "";
        int mins = setTimeAbs % 100;
        // Pads single-digit minutes so 5 shows as 05.
        if (mins < 10) {
            minutesString += "0";
        }
        minutesString += mins;
        textTime.setText(getString(R.string.meditate_at_time, hourString, minutesString, amOrPm));
    }

    private void showIntervalChangeDialog() {
        HSPickerDialogFragment hsPickerDialogFragment = new HSPickerDialogFragment();
        hsPickerDialogFragment.setTitle(R.string.frequency)
                .setOptions(textIntervalList)
                .setSelectedItemPosition(setInterval)
                .setResultListener(this);
        // Shown through the child fragment manager; the chosen position comes back through
        // onResult.
        hsPickerDialogFragment.show(getChildFragmentManager(), "reminder_interval");
    }

    @Override
    public void onResult(int position) {
        // The position indexes the same list the picker was given, so the label and the stored
        // interval stay in step.
        setInterval = position;
        textDay.setText(textIntervalList.get(setInterval));
    }

    private void addToCalendar() {
        // Stores time and frequency here too, because a granted permission from the switch calls
        // this without Save having run.
        SessionManager.setReminderTime(setTime);
        SessionManager.setReminderInterval(setInterval);
        // update the existing recurring event, otherwise insert a new one
        long existingId = ReminderUtils.getEventStartTime(getActivity());
        if (existingId > 0) {
            // Either call returning false means the calendar write failed, which is reported only
            // as a generic error toast.
            if (!ReminderUtils.updateRecurringEvent(getActivity(), setTime)) {
                ToastHelper.showToast(AppContextHolder.context, R.string.error);
            }
        } else {
            if (!ReminderUtils.insertRecurringEvent(getActivity(), setTime)) {
                ToastHelper.showToast(AppContextHolder.context, R.string.error);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Set before the result is inspected, so any later missing permission without a rationale
        // goes to the app settings dialog.
        hasRequestedCalendarPermission = true;
        String sendToSnowplow;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CALENDAR_SWITCH: {
                // Both permissions must come back granted; an empty or shorter result array counts
                // as a denial.
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    addToCalendar();
                    sendToSnowplow = "yes";
                } else {
                    // Unchecking runs the switch listener, which stores calendar as disabled and
                    // may show the haze.
                    switchSetCalendar.setChecked(false);
                    sendToSnowplow = "no";
                }
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                        new CustomEvent("calendar_permissions_updated", sendToSnowplow));
                break;
            }
            case PERMISSIONS_REQUEST_CALENDAR_SAVE: {
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    addToCalendar();
                    sendToSnowplow = "yes";
                } else {
                    switchSetCalendar.setChecked(false);
                    sendToSnowplow = "no";
                    // When neither permission would show a rationale after a denial, the system
                    // will not prompt again, so a toast tells the user the permission is needed.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                        ToastHelper.showToast(AppContextHolder.context, R.string.calendar_permission_required);
                    }
                }
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                        new CustomEvent("calendar_permissions_updated", sendToSnowplow));
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        // Finishes here for any request code once Save has deferred its finish, so the pending
        // Save completes after the permission answer.
        if (finishAfterCalendarPermission) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Builds an analytics snapshot from the stored SessionManager values rather than the on-screen
     * fields, with the push and calendar flags supplied by the caller.
     */
    private HashMap<String, Object> createSnowplowHashmap(boolean isNotificationOn, boolean isCalendarOn) {
        String freq = null;
        HashMap<String, Object> hashMap = new HashMap<>();

        // time (convert to time in milliseconds)
        int hour = SessionManager.getReminderTime() / 100;
        int mins = SessionManager.getReminderTime() % 100;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, mins);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // get freq
        switch (SessionManager.getReminderInterval()) {
            case 0:
                freq = "weekends";
                break;
            case 1:
                freq = "weekdays";
                break;
            default:
                freq = "everyday";
        }

        hashMap.put(mapKeyTime, cal.getTimeInMillis());
        hashMap.put(mapKeyFreq, freq);
        hashMap.put(mapKeyPushSet, isNotificationOn);
        hashMap.put(mapKeyCalSet, isCalendarOn);

        return hashMap;
    }

    @SuppressWarnings("ConstantConditions")
    private void setUpActionBar(LayoutInflater inflater) {
        // Inflated with no parent; the action bar takes ownership of the view through
        // setCustomView below.
        ActionBarBinding actionBarBinding = (ActionBarBinding) DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line_no_back, null, false);
        View actionBarView = actionBarBinding.getRoot();
        actionBarBinding.title.setText(getResources().getString(R.string.set_reminder));

        setHasOptionsMenu(false);
        ActionBar sActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        sActionBar.setCustomView(actionBarView, new ActionBar.LayoutParams((byte) 0));
        sActionBar.a();
        sActionBar.setElevation(0.0F);
        // The cast relies on the action bar having placed the custom view directly inside a
        // Toolbar; any other parent would throw ClassCastException.
        Toolbar parent = (Toolbar) actionBarView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();
    }

}
