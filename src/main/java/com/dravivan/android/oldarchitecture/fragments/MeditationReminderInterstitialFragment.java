/*
 * Runs a reminder settings screen where the user picks a reminder time and a day frequency, and
 * turns push reminders and a calendar event on or off. onCreate gets its collaborators from the
 * application component and loads the frequency labels. setupViews fills selectedTime and
 * selectedDayIndex from user preferences, and setupListeners wires the rows, switches and save
 * button. The time picker and the frequency dialog report back through onTimeSet and
 * onDaySelected, which update those shared fields and their labels. Turning the calendar switch on
 * can start a permission flow whose outcome arrives in onRequestPermissionsResult or onDismiss.
 * Save compares the chosen settings with fixed baseline values for analytics, stores them, updates
 * the calendar and finishes the activity with RESULT_OK.
 */
package com.dravivan.android.oldarchitecture.fragments;

import app.shared.core.ui.screen.base.BaseFragment;
import app.shared.core.ui.widget.AlertDialogFragment;
import app.shared.core.ui.dialogs.SingleChoiceDialogFragment;
import app.shared.core.ui.dialogs.SnackbarUtils;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.foundation.attribution.AttributionTracker;
import app.core.main.data.plan.PlanManager;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.shared.core.analytics.tracking.properties.ReminderChangedEvent;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.shared.core.module.ActivityModule;
import app.shared.core.util.rx.ErrorHandler;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.ui.components.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * The fragment is its own listener for three things: the TimePickerDialog calls onTimeSet, the
 * frequency SingleChoiceDialogFragment calls onDaySelected, and the calendar rationale
 * AlertDialogFragment calls onDismiss.
 */
public class MeditationReminderInterstitialFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, SingleChoiceDialogFragment.Listener, AlertDialogFragment.OnDismissListener{

    /**
     * The view fields are assigned when ButterKnife.bind runs in onCreateView, and unbind sets
     * them back to null in onDestroyView, so they are only valid between those two calls.
     */
    @BindView(R.id.day_tv)
    public TextView dayTextView;
    @BindView(R.id.time_tv)
    public TextView timeTextView;
    @BindView(R.id.save_rl)
    public RelativeLayout saveRelativeLayout;
    @BindView(R.id.calendar_rl)
    public RelativeLayout calendarRelativeLayout;
    @BindView(R.id.reminders_rl)
    public RelativeLayout remindersRelativeLayout;
    @BindView(R.id.calendar_sc)
    public SwitchCompat calendarSwitchCompat;
    @BindView(R.id.reminder_sc)
    public SwitchCompat reminderSwitchCompat;
    @BindView(R.id.reminder_time_rl)
    public RelativeLayout reminderTimeRelativeLayout;
    @BindView(R.id.reminder_day_rl)
    public RelativeLayout reminderDayRelativeLayout;
    /**
     * Overlay shown while both switches are off; its touch listener consumes every touch so the
     * rows beneath it cannot be used.
     */
    @BindView(R.id.haze_fl)
    public FrameLayout hazeFrameLayout;

    /**
     * Collaborators are filled in by onCreate from the application component's providers, not
     * through the constructor.
     */
    public AnalyticsTracker analyticsTracker;
    public UserDataContract.Repository userDataRepository;
    public ActivityModule calendarHelper;
    public UserPreferences userPreferences;
    /**
     * Used here only for toTimestamp, which turns an HHMM integer into the long value stored under
     * timeKey.
     */
    public PlanManager reminderTimeFormatter;
    public AttributionTracker userAttributes;

    /**
     * Labels from R.array.reminder_interval; a position in this list is the same index as
     * selectedDayIndex and the dialog's checked item.
     */
    public List<String> frequencyOptions = new ArrayList<>();
    /**
     * Time packed as hour * 100 + minute, so 7:30 is 730 and 18:05 is 1805.
     */
    public int selectedTime;
    /**
     * On save, index 0 is sent as "weekends", 1 as "weekdays" and any other value as "everyday".
     */
    public int selectedDayIndex;
    /**
     * Set to true only when the positive button of the rationale dialog is pressed; onDismiss
     * reads it to tell that case from a cancel, then clears it.
     */
    public boolean calendarPermissionRequested = false;
    /**
     * Set by any permission result and never cleared in this class; once it is true, turning the
     * calendar switch on without a rationale leads to the app settings dialog instead of a new
     * permission request.
     */
    public boolean permissionResultReceived = false;
    public Unbinder unbinder;
    public String userId;
    /**
     * savedSettings holds the baseline and pendingSettings the values read when save is pressed;
     * both use the four key fields below as keys.
     */
    public Map<String, Object> savedSettings = new HashMap<>();
    public Map<String, Object> pendingSettings = new HashMap<>();
    public String timeKey = "time";
    public String dayKey = "freq";
    public String reminderEnabledKey = "pushSet";
    public String calendarEnabledKey = "calSet";
    /**
     * Holds the onboarding request started by save so that onDestroyView can dispose it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast requires the application component to be an AppComponentImpl, because the
        // provider fields are read straight from that class.
        AppComponentImpl hsAppComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        analyticsTracker = hsAppComponent.analyticsTrackerProvider.get();
        userDataRepository = hsAppComponent.userRepository();
        calendarHelper = hsAppComponent.activityModuleProvider.get();
        userPreferences = hsAppComponent.userPreferencesProvider.get();
        reminderTimeFormatter = hsAppComponent.planManagerProvider.get();
        userAttributes = hsAppComponent.attributionTrackerProvider.get();
        super.onCreate(savedInstanceState);
        // The session user ID is sent with the onboarding request and with the first identify
        // call.
        userId = UserSession.getUser().getId();
        String[] frequencyOptionsList = AppGlobals.resources.getStringArray(R.array.reminder_interval);
        frequencyOptions.addAll(Arrays.asList(frequencyOptionsList));
        analyticsTracker.trackScreenView(getContext(), new ScreenViewEvent("reminders"));
        // Both maps are emptied here; onViewCreated puts the baseline back, and pendingSettings
        // stays empty until save is pressed.
        savedSettings.clear();
        pendingSettings.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_meditation_reminder_interstitial, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels the onboarding request if it is still running, so its subscriber is
        // not left attached after the view is gone.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog can close by cancel or by its positive button; only a cancel leaves the flag
        // false and turns the switch back off.
        if (!calendarPermissionRequested) {
            //User cancelled out request for permission
            calendarSwitchCompat.setChecked(false);
        }
        calendarPermissionRequested = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Setting the flag here makes the calendar switch choose between a direct request and the
        // settings dialog on later attempts.
        permissionResultReceived = true;
        switch (requestCode) {
            // Code 1 comes from the rationale dialog and code 2 from the direct request; in both,
            // the two results must be exactly two grants, in the WRITE_CALENDAR then READ_CALENDAR
            // order of the request. Any denial turns the switch off and logs an empty value, and a
            // full grant logs "yes".
            case 1: {
                if (grantResults.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    calendarSwitchCompat.setChecked(false);
                    analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", ""));
                } else {
                    analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", "yes"));
                }
            }
            break;
            case 2: {
                if (grantResults.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    calendarSwitchCompat.setChecked(false);
                    // Only for the direct request: when neither permission asks for a rationale
                    // after a denial, the system will usually not show the prompt again, so a
                    // snackbar says the calendar permission is required.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                        SnackbarUtils.show(AppGlobals.context, R.color.profile_icon_red, R.string.calendar_permission_required, android.R.color.white, false, 0);
                    }
                    analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", ""));
                } else {
                    analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", "yes"));
                }
            }
            break;
            default: {
                // Other request codes are passed on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * This method will be invoked when a time is chosen or set in the time picker.
     *
     * @param view      The view associated with this listener.
     * @param hourOfDay The hour that was set.
     * @param minute    The minute that was set.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Example: 18:05 from the picker is stored as 18 * 100 + 5 = 1805.
        selectedTime = (hourOfDay * 100) + minute;
        updateTimeLabel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Baseline values that the settings chosen on save are compared against
        savedSettings.put(timeKey, reminderTimeFormatter.toTimestamp(800));
        savedSettings.put(dayKey, "everyday");
        savedSettings.put(reminderEnabledKey, true);
        savedSettings.put(calendarEnabledKey, false);
    }

    @Override
    public void onDaySelected(int index) {
        // The index comes from the dialog built over frequencyOptions, so it is a valid position
        // in that list.
        selectedDayIndex = index;
        dayTextView.setText(frequencyOptions.get(selectedDayIndex));
    }

    @Override
    public void setupListeners(){
        saveRelativeLayout.setOnClickListener(view -> {
            // The snapshot is read from the current fields and switches, so it reflects any picker
            // changes made since setupViews.
            pendingSettings.put(timeKey, reminderTimeFormatter.toTimestamp(selectedTime));
            pendingSettings.put(dayKey, selectedDayIndex == 0 ? "weekends" : selectedDayIndex == 1 ? "weekdays" : "everyday");
            pendingSettings.put(reminderEnabledKey, reminderSwitchCompat.isChecked());
            pendingSettings.put(calendarEnabledKey, calendarSwitchCompat.isChecked());
            //Analytics - will only track setting changes upon save pressed
            if (pendingSettings.containsKey(reminderEnabledKey) && savedSettings.containsKey(reminderEnabledKey)
                    && pendingSettings.containsKey(calendarEnabledKey) && savedSettings.containsKey(calendarEnabledKey)
                    && (boolean) pendingSettings.get(reminderEnabledKey) != (boolean) savedSettings.get(reminderEnabledKey)
                    || (boolean) pendingSettings.get(calendarEnabledKey) != (boolean) savedSettings.get(calendarEnabledKey)) {
                // The event carries the new and the baseline values together; the (long) casts
                // work only because toTimestamp returns a long, which is boxed to a Long in the
                // map.
                analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("reminder"),
                        new ReminderChangedEvent((long) pendingSettings.get(timeKey), (String) pendingSettings.get(dayKey),
                                (boolean) pendingSettings.get(reminderEnabledKey), (boolean) pendingSettings.get(calendarEnabledKey),
                                (long) savedSettings.get(timeKey), (String) savedSettings.get(dayKey),
                                (boolean) savedSettings.get(reminderEnabledKey), (boolean) savedSettings.get(calendarEnabledKey)));
            }
            // Records the next onboarding state, stamped with the current local time in a
            // US-locale ISO-style pattern with milliseconds and zone offset; the result is ignored
            // and errors go to ErrorHandler.INSTANCE.
            disposables.add(userDataRepository.postNextOnboardingState(userId, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()))
                    .subscribe(nextOnboardingStep -> { }, ErrorHandler.INSTANCE));
            // The raw HHMM integer and the list index are stored, and setupViews reads these same
            // values back the next time the screen opens.
            userPreferences.setReminderTime(selectedTime);
            userPreferences.setReminderFrequency(selectedDayIndex);

            // A calendar reminder time above 0 means an event already exists, so it is updated,
            // otherwise one is added; if either call returns false, an error snackbar is shown.
            if (calendarSwitchCompat.isChecked()) {
                // Update the existing calendar event if there is one, otherwise add a new one
                if (calendarHelper.getCalendarReminderTime()
                        > 0 ? !calendarHelper.updateCalendarReminder(selectedTime) : !calendarHelper.addCalendarReminder(selectedTime)) {
                    SnackbarUtils.show(AppGlobals.context, R.color.profile_icon_red, R.string.error, android.R.color.white, false, 0);
                }
            } else {
                // Remove the recurring calendar events corresponding to daily reminder.
                Timber.d("removeReminderFromCalendar() called");
                calendarHelper.removeCalendarReminder();
            }
            // The calendar choice is also stored under "reminder_calendar_set" in the shared
            // preferences, separately from the helper's own state.
            userPreferences.sharedPreferences.edit().putBoolean("reminder_calendar_set", calendarSwitchCompat.isChecked()).apply();


            // The push choice goes to both the calendar helper and the preferences.
            calendarHelper.setPushEnabled(reminderSwitchCompat.isChecked());
            userPreferences.setPushReminderEnabled(reminderSwitchCompat.isChecked());
            // The activity closes right after save; the onboarding request may still be running at
            // that point.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        // The picker opens at the current selection, so 1805 becomes hour 18 and minute 5; 24-hour
        // mode follows the device setting, and the chosen time comes back through onTimeSet.
        reminderTimeRelativeLayout.setOnClickListener(view -> {
            int hour = Math.abs(selectedTime) / 100;
            int minute = Math.abs(selectedTime) % 100;
            new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(AppGlobals.context)).show();
        });

        // The dialog opens with the current index checked and shown through the child fragment
        // manager; the chosen item comes back through onDaySelected.
        reminderDayRelativeLayout.setOnClickListener(view -> {
            SingleChoiceDialogFragment.Builder builder = new SingleChoiceDialogFragment.Builder(getContext());
            builder.title = builder.context.getText(R.string.frequency).toString();
            builder.items = frequencyOptions;
            builder.checkedIndex = builder.selectedIndex = selectedDayIndex;
            builder.listener = this;
            SingleChoiceDialogFragment frequencyDialog = new SingleChoiceDialogFragment();
            frequencyDialog.builder = builder;
            frequencyDialog.show(getChildFragmentManager(), "dialog");
        });

        // Tapping a row flips its switch, which runs that switch's change listener below.
        calendarRelativeLayout.setOnClickListener(view -> calendarSwitchCompat.setChecked(!calendarSwitchCompat.isChecked()));
        remindersRelativeLayout.setOnClickListener(view -> reminderSwitchCompat.setChecked(!reminderSwitchCompat.isChecked()));

        // When the switch is turned on and either calendar permission is missing, one of three
        // paths runs: if both permissions ask for a rationale, an explanation dialog requests them
        // with code 1; if no result has arrived yet, they are requested directly with code 2;
        // otherwise the switch turns off and a dialog offers the app settings.
        calendarSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) !=
                                PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) !=
                                PackageManager.PERMISSION_GRANTED) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                                // Show an explanation to the user *asynchronously* -- don't block
                                // this thread waiting for the user's response! After the user
                                // sees the explanation, try again to request the permission.
                                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(getContext());
                                builder.setTitle(R.string.meditation_takes_practice);
                                builder.setMessage(R.string.connect_my_calendar_rationale);
                                builder.cancelable = true;
                                builder.dismissAction = () -> { };
                                builder.setPositiveButton(R.string.connect_my_calendar, () -> {
                                    calendarPermissionRequested = true;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                                            1);
                                });
                                AlertDialogFragment alertDialog = builder.build();
                                // Making the fragment the dismiss listener lets onDismiss turn the
                                // switch off when the explanation is cancelled.
                                alertDialog.onDismissListener = MeditationReminderInterstitialFragment.this;
                                alertDialog.show(getFragmentManager(), "MeditationReminderFrag");
                            } else if (!permissionResultReceived) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                                        2);
                            } else {
                                // This call runs this same listener again with isChecked false,
                                // and that second run only updates the haze.
                                calendarSwitchCompat.setChecked(false);
                                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(getContext());
                                builder.setTitle(R.string.consistency_is_key);
                                builder.setMessage(R.string.building_a_healthy_habit_2);
                                builder.cancelable = true;
                                builder.dismissAction = () -> { };
                                builder.setPositiveButton(R.string.go_to_app_settings, () -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Opens the system details page for this app's package, where
                                    // the user can grant the calendar permissions.
                                    Uri uri = Uri.fromParts("package", HsApplication.instance.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                });
                                builder.build()
                                        .show(getFragmentManager(), "MeditationReminderFrag");
                            }
                        }
                    }
                    // Runs after every change, including the permission paths above, so the haze
                    // shows only when both switches end up off.
                    if (!calendarSwitchCompat.isChecked() && !reminderSwitchCompat.isChecked()) {
                        hazeFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        hazeFrameLayout.setVisibility(View.GONE);
                    }
                }
        );

        reminderSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked || calendarSwitchCompat.isChecked()) {
                        hazeFrameLayout.setVisibility(View.GONE);
                    } else {
                        hazeFrameLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs only the first time reminders are turned on, as tracked by the
                    // "reminders_first_enabled" preference: it sends one identify call with the
                    // user ID trait and then sets the flag so later toggles skip it.
                    if(reminderSwitchCompat.isChecked()
                            && !userPreferences.sharedPreferences.getBoolean("reminders_first_enabled", false)){
                        Map<String, Object> update = new HashMap<>();
                        update.put(AttributionTracker.Trait.USER_ID.key, userId);
                        userAttributes.identify(update);
                        userPreferences.setRemindersFirstEnabled(true);
                    }
                }
        );

        // Prevents interaction with components underneath the haze frame layout.
        hazeFrameLayout.setOnTouchListener((view, event) -> true);
    }

    @Override
    public void setupViews() {
        // Inflated without a parent; setCustomView attaches it, and after that its parent is
        // expected to be the action bar's Toolbar.
        View inflater = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        View actionBarBackground = inflater.getRootView();
        TextView title = actionBarBackground.findViewById(R.id.title_tv);
        ImageView back = actionBarBackground.findViewById(R.id.back_iv);

        title.setText(getResources().getString(R.string.set_reminder));
        back.setOnClickListener(v -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        ActionBar ab = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        ab.setCustomView(actionBarBackground, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        ab.setDisplayShowCustomEnabled(true);
        ab.setElevation(0.0F);
        // The custom title view is expected to sit directly in the Toolbar; clearing that
        // Toolbar's padding and content insets lets it reach the edges.
        Toolbar parent = (Toolbar) actionBarBackground.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        // The stored time and frequency are restored here, but the reminder switch always starts
        // on and the calendar switch keeps its layout default, whatever was saved before.
        selectedTime = userPreferences.getReminderTime();
        selectedDayIndex = userPreferences.getReminderFrequency();
        updateTimeLabel();
        dayTextView.setText(frequencyOptions.get(selectedDayIndex));
        reminderSwitchCompat.setChecked(true);
        // The save bar is given a height of 64dp and pinned to the bottom of its RelativeLayout
        // parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(getContext(), 64f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        saveRelativeLayout.setLayoutParams(layoutParams);
        hazeFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void removeListeners(){
        // Clears every listener that setupListeners sets, including the haze touch listener.
        saveRelativeLayout.setOnClickListener(null);
        reminderTimeRelativeLayout.setOnClickListener(null);
        reminderDayRelativeLayout.setOnClickListener(null);
        calendarRelativeLayout.setOnClickListener(null);
        remindersRelativeLayout.setOnClickListener(null);
        calendarSwitchCompat.setOnCheckedChangeListener(null);
        reminderSwitchCompat.setOnCheckedChangeListener(null);
        hazeFrameLayout.setOnTouchListener(null);
    }

    /**
     * Updates the label of the time picker when setting the time for  reminders
     */
    public final void updateTimeLabel() {
        // Splits the HHMM value back apart: 1805 gives hour 18 and minute 5.
        int hour = Math.abs(selectedTime) / 100;
        int minute = Math.abs(selectedTime) % 100;
        String amOrPm = hour / 12 == 0 ? "" : "";
        // Converts to a 12-hour hour: 0 and 12 both show as 12 and 18 shows as 6, so 1805 gives
        // "6:" and "05".
        String hourString = "" + (hour == 12 || hour == 0 ? 12 : hour % 12) + ":";
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        // The hour, the minutes and the suffix fill the three arguments of
        // R.string.meditate_at_time.
        timeTextView.setText(getString(R.string.meditate_at_time, hourString, minuteString, amOrPm));
    }
}
