/*
 * Lets the user set a meditation reminder time, a frequency, push reminders and a calendar event,
 * saving each change through persistReminder. onCreate injects dependencies and reads an optional
 * default time. onViewCreated loads stored values into the widgets through setupToolbar, then
 * attaches listeners and records the starting settings. Time is held as an int of hour*100+minute,
 * and frequencyIndex indexes the reminder_interval labels. Switching the calendar on passes
 * through runtime permission checks and dialogs, and the outcomes are handed to
 * calendarPermissionSubject, whose chain calls persistReminder. onDestroyView blocks further
 * saves, logs an analytics event if either switch changed, and releases subscriptions and view
 * bindings.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import app.shared.core.common.AppContextHolder;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.common.util.DefaultMessages;
import app.shared.core.common.util.DensityUtils;
import app.shared.core.common.util.UserSession;
import app.shared.core.data.analytics.AnalyticsTracker;
import app.shared.core.data.analytics.event.ActionEvent;
import app.shared.core.data.analytics.event.AnalyticsEvent;
import app.shared.core.data.analytics.payload.ReminderChangeData;
import app.shared.core.data.store.repository.UserGuideRepository;
import app.shared.core.ui.dialog.AlertToast;
import app.shared.core.ui.dialog.ChoiceDialog;
import app.shared.core.ui.dialog.MessageDialog;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.shared.core.ui.screen.reminder.meditation.MeditationReminderModule;
import app.shared.core.ui.screen.reminder.meditation.MeditationReminderPresenter;
import app.shared.core.ui.screen.reminder.meditation.MeditationReminderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MeditationReminderFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener,
        ChoiceDialog.OnChoiceListener, MessageDialog.DismissListener, MeditationReminderView {

    /**
     * The same key is used by the hosting activity for its intent extra and by this fragment for
     * its argument.
     */
    public static final String DEFAULT_TIME_EARGS = "DEFAULT_TIME";

    //region Butterknife fields
    public RelativeLayout reminderTimeRelativeLayout;
    public TextView timeTextView;
    public RelativeLayout reminderDayRelativeLayout;
    public TextView dayTextView;
    public RelativeLayout calendarRelativeLayout;
    public RelativeLayout remindersRelativeLayout;
    public SwitchCompat calendarSwitchCompat;
    public SwitchCompat reminderSwitchCompat;
    /**
     * hazeFrameLayout is shown only while both the push and calendar switches are off, and it
     * swallows every touch on it.
     */
    public FrameLayout hazeFrameLayout;
    //endregion

    public UserGuideRepository guideRepository;
    public MeditationReminderPresenter presenter;
    public AnalyticsTracker tracker;
    /**
     * Labels from the reminder_interval array; frequencyIndex is used directly as an index into
     * it, so stored frequencies must fall within its range.
     */
    public List<String> intervals = new ArrayList<>();
    /**
     * Encoded as hour*100+minute on a 24-hour clock, e.g. 7:30 pm is 1930.
     */
    public int reminderTime;
    /**
     * Logged as "weekends" for 0, "weekdays" for 1 and "everyday" for any other value.
     */
    public int frequencyIndex;

    public Unbinder unbinder;

    /**
     * The rationale dialog's positive button sets this, so the dismissal that follows leaves the
     * calendar switch checked.
     */
    public boolean ignoreDismiss = false;
    /**
     * Set once any permission result arrives; after that, a refused request with no rationale
     * leads to the app-settings dialog instead of a new request.
     */
    public boolean permissionAsked = false;

    /**
     * -1 means no default was passed; any other value replaces the stored time in setupToolbar.
     */
    public int defaultTime = -1;

    /**
     * Given true when calendar permissions are in place for a switched-on calendar, and false when
     * it is switched off while they are granted.
     */
    public f.e.i.a_2<Boolean> calendarPermissionSubject = new f.e.i.a_2<>();

    /**
     * Snapshots keyed by the four key fields below; onViewCreated fills initialState,
     * onDestroyView fills currentState and compares them.
     */
    public Map<String, Object> initialState = new HashMap<>();
    public Map<String, Object> currentState = new HashMap<>();
    public String timeKey = "time";
    public String frequencyKey = "freq";
    public String pushKey = "pushSet";
    public String calendarKey = "calSet";

    /**
     * Holds the subscriptions made in bindListeners and persistReminder until onDestroyView
     * disposes them.
     */
    public f.e.b.b_2 disposables = new f.e.b.b_2();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppComponentImpl applicationComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
        MeditationReminderModule meditationReminderFragmentModule = new MeditationReminderModule(this);
        // Injects tracker, guideRepository and presenter
        applicationComponent.plus(meditationReminderFragmentModule).inject(this);
        super.onCreate(savedInstanceState);
        this.intervals.addAll(Arrays.asList(AppContextHolder.resources.getStringArray(R.array.reminder_interval)));
        // tracker is set only by the inject call above, so this line must stay after it.
        this.tracker.events.trackNavigation(new AnalyticsEvent("settings_nav", "reminder"));
        initialState.clear();
        currentState.clear();
        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt returns 0, which setupToolbar then
            // treats as a midnight default.
            defaultTime = getArguments().getInt(DEFAULT_TIME_EARGS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_meditation_reminder, container, false);
        // The unbinder is kept so onDestroyView can release these bindings.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setupToolbar sets the switches before bindListeners attaches their listeners, so loading
        // stored values starts no permission checks and no saves.
        setupToolbar();
        bindListeners();

        // Remember the stored reminder settings to compare against on exit
        initialState.put(timeKey, timeToMillis(UserSession.getReminderTime()));
        // The stored index maps like this: 0 becomes "weekends", 1 becomes "weekdays", and 2
        // becomes "everyday". This matches the mapping in onDestroyView.
        int storedFrequency = UserSession.getReminderFrequency();
        initialState.put(frequencyKey, storedFrequency != 0 ? storedFrequency != 1 ? "everyday" : "weekdays" : "weekends");
        initialState.put(pushKey, UserSession.isReminderEnabled());
        initialState.put(calendarKey, UserSession.isCalendarReminderEnabled());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // From here persistReminder returns at once, since it reads the switches and the view
        // being torn down.
        canSave = false;

        // Track updated reminder
        currentState.put(timeKey, timeToMillis(reminderTime));

        // This uses the same mapping as onViewCreated, so the snapshots compare like with like;
        // e.g. index 1 gives "weekdays". No break is needed after case 1 because it is the last
        // case.
        String freqText = "everyday";
        switch (frequencyIndex) {
            case 0:
                freqText = "weekends";
                break;
            case 1:
                freqText = "weekdays";
        }
        currentState.put(frequencyKey, freqText);
        currentState.put(pushKey, reminderSwitchCompat.isChecked());
        currentState.put(calendarKey, calendarSwitchCompat.isChecked());

        // Only a change in either switch sends the event; a changed time or frequency alone is not
        // reported, though both go into the payload. The containsKey checks keep the unboxing
        // casts from running on a key that was never stored.
        if (currentState.containsKey(pushKey) && initialState.containsKey(pushKey) &&
                currentState.containsKey(calendarKey) && initialState.containsKey(calendarKey) &&
                ((boolean) currentState.get(pushKey) != (boolean) initialState.get(pushKey) ||
                        (boolean) currentState.get(calendarKey) != (boolean) initialState.get(calendarKey))) {

            // The payload takes the new values first, then the old ones. The time values are Longs
            // produced by timeToMillis.
            tracker.events.trackEvent(new ActionEvent("reminder"),
                    new ReminderChangeData((long) currentState.get(timeKey), (String) currentState.get(frequencyKey),
                            (boolean) currentState.get(pushKey), (boolean) currentState.get(calendarKey),
                            (long) initialState.get(timeKey), (String) initialState.get(frequencyKey),
                            (boolean) initialState.get(pushKey), (boolean) initialState.get(calendarKey)));
        }

        // Subscriptions are ended before the views they touch are unbound.
        this.disposables.dispose();
        this.unbinder.unbind();
    }

    /**
     * true until onDestroyView; guards every save.
     */
    public boolean canSave = true;

    /**
     * Static entry point that only delegates to the instance method.
     */
    public static void persistReminderFrom(MeditationReminderFragment fragment) {
        fragment.persistReminder();
    }

    /**
     * Saves reminder settings (time + alarm) and autoposts a snackbar notification.
     */
    public final void persistReminder() {

        if (!canSave) {
            return;
        }

        // The guide update's result is ignored apart from printing errors; its subscription is
        // kept in disposables.
        disposables.b(this.guideRepository.updateUserGuide(UserSession.getUser().id).a(guide -> {}, Throwable::printStackTrace));

        // Time and frequency are stored before the calendar and push settings.
        UserSession.setReminderTime(this.reminderTime);

        UserSession.setReminderFrequency(this.frequencyIndex);

        // With the calendar on, an existing event is updated to reminderTime, or a new one is
        // added.
        if (this.calendarSwitchCompat != null && this.calendarSwitchCompat.isChecked()) {
            Boolean result;

            // A positive value counts as an existing event; setupToolbar reads the same value as
            // that event's time in milliseconds.
            long calId = DefaultMessages.getCalendarReminderTime(getActivity());
            if (calId > 0) {
                result = DefaultMessages.updateCalendarReminder(getActivity(), this.reminderTime);
            } else {
                result = DefaultMessages.addCalendarReminder(getActivity(), this.reminderTime);
            }
            // A failed calendar call only shows a red error toast; the other settings are still
            // saved.
            if (!result) {
                AlertToast.show(AppContextHolder.context, R.color.profile_icon_red, R.string.error, android.R.color.white, false, 0);
            }
        } else {
            // Calendar is disabled, remove any existing events.
            Timber.d("removeReminderFromCalendar() called", new Object[0]);
            DefaultMessages.removeCalendarReminder(getActivity());
        }
        // Recorded from the switch whatever the calendar call returned.
        UserSession.setCalendarReminderEnabled(this.calendarSwitchCompat.isChecked());

        DefaultMessages.setRemindersEnabled(this.reminderSwitchCompat.isChecked());
        UserSession.setReminderEnabled(this.reminderSwitchCompat.isChecked());

        // The confirmation snackbar is skipped when the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Use custom snackbar to stylize the text
            View layout = LayoutInflater.from(getView().getContext()).inflate(R.layout.autosave_snackbar, null);
            Snackbar snackbar = Snackbar.make(getView(), "", Snackbar.LENGTH_SHORT);
            ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
            // Fixed height from snackbar_height and zero padding let the custom layout fill the
            // bar.
            layoutParams.height = getView().getContext().getResources().getDimensionPixelSize(R.dimen.snackbar_height);
            snackbar.getView().setLayoutParams(layoutParams);
            snackbar.getView().setPadding(0, 0, 0, 0);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            // The default snackbar children are removed and replaced by the inflated layout at
            // index 0.
            snackbarLayout.removeAllViews();

            TextView tv = (TextView) layout.findViewById(R.id.snackbar_textview);
            Drawable checkMark = ContextCompat.getDrawable(getView().getContext(), R.drawable.ic_icon_check);
            // The check mark is tinted and placed left of the snackbar text.
            checkMark = DensityUtils.tint(checkMark, R.color.headspace_grey);
            tv.setCompoundDrawablesWithIntrinsicBounds(checkMark, null, null, null);

            snackbarLayout.addView(layout, 0);

            snackbar.show();
        }

        // The presenter sync runs last, after all UserSession values have been written.
        this.presenter.syncReminders(UserSession.isNotificationsEnabled(), getString(R.string.firebase_sender_id));
    }

    //region TimePickerDialog.OnTimeSetEvent

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // The picker gives 24-hour values, e.g. 18:05 becomes 18*100+5 = 1805.
        this.reminderTime = hour * 100 + minute;
        updateTimeText();

        persistReminder();
    }
    //endregion

    //region Calendar Permissions Rationale Events

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dismissal of the rationale dialog other than through its positive button unchecks
        // the calendar switch.
        if (!this.ignoreDismiss) {
            this.calendarSwitchCompat.setChecked(false);
        }
        // Reset so the next dialog starts without the flag.
        this.ignoreDismiss = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Set for every request code, before the switch on the code.
        this.permissionAsked = true;
        switch (requestCode) {
            // Code 1 comes from the rationale dialog's positive button.
            case 1:
                String calHit = "yes";
                // Both requested permissions must come back granted; a result array of any other
                // length counts as refused.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    this.calendarPermissionSubject.a(true);
                } else {
                    this.calendarSwitchCompat.setChecked(false);
                    calHit = "no";
                }
                // Records "yes" or "no" as a user attribute.
                this.tracker.userAttributes.update(new ActionEvent("calendar_permissions_updated", calHit));
                break;
            // Code 2 comes from the direct request in the calendar switch listener.
            case 2:
                String calSetHit = "yes";
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    this.calendarPermissionSubject.a(true);
                } else {
                    this.calendarSwitchCompat.setChecked(false);
                    calSetHit = "no";

                    // When neither permission would show a rationale any more, a toast also tells
                    // the user calendar permission is required.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                        AlertToast.show(AppContextHolder.context, R.color.profile_icon_red, R.string.calendar_permission_required, android.R.color.white, false, 0);
                    }
                }
                this.tracker.userAttributes.update(new ActionEvent("calendar_permissions_updated", calSetHit));
                break;
        }
    }

    //endregion

    //region BaseFragment implementation

    @Override
    public void setupToolbar() {
        // Builds a single-line custom action bar whose back icon calls the activity's
        // onBackPressed.
        View customActionBar = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, (ViewGroup) null);
        TextView titleTextView = (TextView) customActionBar.findViewById(R.id.title_tv);
        ImageView closeView = (ImageView) customActionBar.findViewById(R.id.back_iv);
        titleTextView.setText(getResources().getString(R.string.set_reminder));
        closeView.setOnClickListener(v -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setCustomView(customActionBar, new ActionBar.LayoutParams(-2, -2, 21));
        ab.d(true);
        Toolbar parent = (Toolbar) customActionBar.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);

        // Also loads reminder state: a default time from the arguments wins over the stored time.
        this.reminderTime = this.defaultTime > -1 ? this.defaultTime : UserSession.getReminderTime();
        this.frequencyIndex = UserSession.getReminderFrequency();
        updateTimeText();

        // The stored frequency is used directly as a list index.
        this.dayTextView.setText(this.intervals.get(this.frequencyIndex));

        this.reminderSwitchCompat.setChecked(UserSession.isReminderEnabled());
        long calId = DefaultMessages.getCalendarReminderTime(getActivity());
        // An existing calendar event switches the calendar on, and its hour and minute replace
        // reminderTime, overriding any default. For example, an event at 07:45 becomes 745.
        if (calId > 0) {
            this.calendarSwitchCompat.setChecked(true);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(calId);
            this.reminderTime = cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE);
            updateTimeText();
        }


        // The haze shows only when both switches are off.
        if (!reminderSwitchCompat.isChecked() && !calendarSwitchCompat.isChecked()) {
            hazeFrameLayout.setVisibility(View.VISIBLE);
        } else {
            hazeFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        this.reminderTimeRelativeLayout.setOnClickListener(v -> {
            // Math.abs is applied before splitting, e.g. 1930 gives hour 19, minute 30. The
            // dialog's 24-hour mode follows the device setting.
            int hour = Math.abs(this.reminderTime) / 100;
            int minute = Math.abs(this.reminderTime) % 100;
            new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(AppContextHolder.context)).show();
        });

        // The chosen index comes back through onFrequencySelected.
        this.reminderDayRelativeLayout.setOnClickListener(v -> new ChoiceDialog.Builder(getContext()).setTitle(R.string.frequency)
                .setItems(this.intervals)
                .setSelection(this.frequencyIndex, this)
                .build()
                .show(getChildFragmentManager(), "dialog"));

        // Tapping either row flips its switch, which runs that switch's listener below.
        this.calendarRelativeLayout.setOnClickListener(view ->
                this.calendarSwitchCompat.setChecked(!this.calendarSwitchCompat.isChecked())
        );

        this.remindersRelativeLayout.setOnClickListener(view ->
                this.reminderSwitchCompat.setChecked(!this.reminderSwitchCompat.isChecked())
        );

        // The haze is recomputed after every branch.
        this.calendarSwitchCompat.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                // If both permissions are already granted, true is handed on at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    this.calendarPermissionSubject.a(true);
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    // If a rationale is due for both permissions, a dialog explains why they are
                    // needed. Its positive button asks with code 1, and any other dismissal
                    // unchecks the switch through onDismiss.
                    MessageDialog showRationale = new MessageDialog.Builder(getContext()).setTitle(R.string.meditation_takes_practice)
                            .setMessage(R.string.connect_my_calendar_rationale)
                            .setNegativeAction(() -> {
                            })
                            .setPositiveButton(R.string.connect_my_calendar, () -> {
                                this.ignoreDismiss = true;
                                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 1);
                            })
                            .build();
                    showRationale.dismissListener = this;
                    showRationale.show(getFragmentManager(), "MeditationReminderFrag");
                } else {
                    // If permissions were refused before and no rationale is due, the switch is
                    // unchecked and an app-settings dialog is offered. setChecked(false) re-enters
                    // this listener in its unchecked branch.
                    if (this.permissionAsked) {
                        this.calendarSwitchCompat.setChecked(false);
                        MessageDialog showSettings = new MessageDialog.Builder(getContext()).setTitle(R.string.consistency_is_key)
                                .setMessage(R.string.building_a_healthy_habit_2)
                                .setNegativeAction(() -> {
                                })
                                .setPositiveButton(R.string.go_to_app_settings, () -> {
                                    // Opens this app's details page in the system settings.
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                })
                                .build();
                        showSettings.show(getFragmentManager(), "MeditationReminderFrag");
                    } else {
                        // On the first attempt with no rationale due, permissions are requested
                        // with code 2.
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 2);
                    }
                }
            } else {
                // Switching off hands on false only if both permissions are granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    this.calendarPermissionSubject.a(false);
                }
            }

            if (!calendarSwitchCompat.isChecked() && !reminderSwitchCompat.isChecked()) {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            } else {
                hazeFrameLayout.setVisibility(View.GONE);
            }
        });

        // persistReminder is the value handler at the end of a chain built on
        // calendarPermissionSubject with a one-second argument. Errors are only printed.
        this.disposables.b(this.calendarPermissionSubject.a(1, TimeUnit.SECONDS).a(value -> persistReminder(), Throwable::printStackTrace));

        // skipInitialValue keeps the state at binding time from firing. Each real toggle updates
        // the haze and informs the presenter, then a chain with a one-second argument calls
        // persistReminder.
        this.disposables.b(RxCompoundButton.checkedChanges(this.reminderSwitchCompat).skipInitialValue().b(checked -> {
            if (!checked && !calendarSwitchCompat.isChecked()) {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            } else {
                hazeFrameLayout.setVisibility(View.GONE);
            }

            this.presenter.onRemindersToggled(this.reminderSwitchCompat.isChecked());
        }).a(1, TimeUnit.SECONDS).a(checked -> persistReminder()));

        // Consume all touches on the haze overlay
        this.hazeFrameLayout.setOnTouchListener((view, event) -> true);
    }

    @Override
    public void clearListeners() {
        // Only view listeners are removed here; the Rx subscriptions are ended by disposables in
        // onDestroyView.
        this.reminderTimeRelativeLayout.setOnClickListener(null);
        this.reminderDayRelativeLayout.setOnClickListener(null);
        this.calendarRelativeLayout.setOnClickListener(null);
        this.remindersRelativeLayout.setOnClickListener(null);
        this.calendarSwitchCompat.setOnCheckedChangeListener(null);

        this.hazeFrameLayout.setOnTouchListener(null);
    }
    //endregion

    /**
     * Updates the time TextView panel when time is selected from {@link TimePickerDialog}.
     */
    public final void updateTimeText() {
        // For example, 1305 gives amPmTime 13, so "pm", hours "1" and minutes "05". 0 gives "12",
        // "00", "am". 1200 gives "12" and "pm", since 12/12 is 1.
        int clockTime = Math.abs(this.reminderTime);
        int amPmTime = clockTime / 100;
        String meridian = amPmTime / 12 == 0 ? "am" : "pm";
        int clockHour = amPmTime % 12;
        String hours = amPmTime == 0 || amPmTime == 12 ? "12" : "" + clockHour;
        int clockMinutes = clockTime % 100;
        String mins = "" + clockMinutes;
        // Single-digit minutes are padded, so 5 becomes "05".
        if (mins.length() == 1) {
            mins = "0" + mins;
        }
        this.timeTextView.setText(getString(R.string.meditate_at_time, hours + ":", mins, meridian));
    }

    /**
     * Turns an hour*100+minute value into today's date at that time in the default time zone, with
     * seconds and milliseconds zeroed. For example, 2130 becomes today at 21:30:00.000.
     */
    public final long timeToMillis(int time) {
        int hour = time / 100; // 24 hour format
        int minute = time % 100;

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * The ChoiceDialog calls this with the chosen index; the label updates and the settings are
     * saved at once.
     */
    @Override
    public void onFrequencySelected(int indexSelected) {
        this.frequencyIndex = indexSelected;
        this.dayTextView.setText(this.intervals.get(this.frequencyIndex));
        persistReminder();
    }
}
