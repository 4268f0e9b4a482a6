/*
 * Shows and saves the meditation reminder settings: time, frequency, push switch and calendar
 * switch. When the view is set up, it loads the stored values from UserSession. The user edits the
 * time through a TimePickerDialog and the frequency through a SingleChoiceDialog, and each reports
 * back to this fragment, which updates its state and labels. Turning on the calendar switch starts
 * a permission flow spread over the switch listener, two confirmation dialogs, onDismiss and
 * onRequestPermissionsResult, coordinated by two boolean flags. Save writes UserSession, adds,
 * updates or removes the calendar event, reports switch changes to analytics against a fixed
 * baseline, then finishes the activity with RESULT_OK.
 */
package com.dravivan.android._oldarchitecture.fragments;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.core.AppContextHolder;
import com.dravivan.android.core.di.ApplicationComponent;
import com.dravivan.android.core.tracking.UserAttributes;
import com.dravivan.android.core.util.DateTimeUtil;
import com.dravivan.android.core.util.DefaultMessages;
import com.dravivan.android.core.util.DensityUtils;
import com.dravivan.android.core.util.UserSession;
import com.dravivan.android.data.analytics.AnalyticsTracker;
import com.dravivan.android.data.analytics.events.ActionEvent;
import com.dravivan.android.data.analytics.events.AnalyticsEvent;
import com.dravivan.android.data.analytics.payloads.ReminderSettingsPayload;
import com.dravivan.android.data.guide.GuideRepository;
import com.dravivan.android.data.guide.GuideRepositoryImpl;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.widgets.ConfirmationDialog;
import com.dravivan.android.ui.widgets.SingleChoiceDialog;
import com.dravivan.android.ui.widgets.ToastUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three dialog callbacks itself, so every dialog it opens reports back through
 * onTimeSet, onFrequencySelected or onDismiss on this instance.
 */
public class MeditationReminderInterstitialFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener,
        SingleChoiceDialog.OnOptionSelectedListener, ConfirmationDialog.OnDismissListener {

    public TextView dayTextView;
    public TextView timeTextView;
    public RelativeLayout saveRelativeLayout;
    public RelativeLayout calendarRelativeLayout;
    public RelativeLayout remindersRelativeLayout;
    public SwitchCompat calendarSwitchCompat;
    public SwitchCompat reminderSwitchCompat;
    public RelativeLayout reminderTimeRelativeLayout;
    public RelativeLayout reminderDayRelativeLayout;
    public FrameLayout hazeFrameLayout;

    /**
     * Filled in onCreate from the reminder_interval string array; setupToolbar and
     * onFrequencySelected index into it, so they depend on onCreate having run first.
     */
    public List<String> frequencyOptions = new ArrayList<>();
    /**
     * Time of day packed as hours times 100 plus minutes, so 7:45 pm is stored as 1945; onTimeSet
     * writes it this way, and updateTimeText and the time picker split it back with / 100 and %
     * 100.
     */
    public int reminderTime;
    /**
     * Position in frequencyOptions; on save, 0 is reported as "weekends", 1 as "weekdays" and any
     * other value as "everyday".
     */
    public int frequencyIndex;

    /**
     * Set only by the rationale dialog's positive button just before it requests permissions, so
     * onDismiss can tell that case apart from a plain dismissal; onDismiss resets it.
     */
    public boolean awaitingCalendarPermission;
    /**
     * Becomes true on the first permission result of any request code and stays true; after that,
     * a case with no rationale to show is treated as a permanent denial.
     */
    public boolean permissionResultReceived;

    /**
     * Baseline and edited values under the four keys below, compared on save to decide whether to
     * send the reminder analytics event.
     */
    public Map<String, Object> initialSettings;
    public Map<String, Object> currentSettings;
    public String timeKey = "time";
    public String frequencyKey = "freq";
    public String pushSetKey = "pushSet";
    public String calendarSetKey = "calSet";
    public String userId;

    public AnalyticsTracker analyticsTracker;

    public GuideRepository guideRepository;

    public CompositeDisposable disposables;

    public Unbinder unbinder;

    public MeditationReminderInterstitialFragment() {
        disposables = new CompositeDisposable();
        awaitingCalendarPermission = false;
        permissionResultReceived = false;
        initialSettings = new HashMap<>();
        currentSettings = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application context must be HsApplication, or this cast throws.
        ApplicationComponent applicationComponent = (ApplicationComponent) ((HsApplication) getActivity().getApplicationContext()).appComponent;
        analyticsTracker = applicationComponent.analyticsTrackerProvider.get();
        guideRepository = applicationComponent.guideRepository();
        super.onCreate(savedInstanceState);
        // This user id is what the reminder switch listener later sends as a user attribute.
        userId = UserSession.getUser().userId;
        String[] interval = AppContextHolder.resources.getStringArray(R.array.reminder_interval);
        frequencyOptions.addAll(Arrays.asList(interval));
        analyticsTracker.screenTracker.trackScreen(new AnalyticsEvent("reminders"));
        // onViewCreated refills the baseline and the save handler refills the current values.
        initialSettings.clear();
        currentSettings.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_meditation_reminder_interstitial, container, false);
        // The unbinder is kept so onDestroyView can null every bound view field; the view fields
        // are set only between this line and that call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupToolbar runs before bindListeners, so its setChecked(true) on the reminder switch
        // happens before any checked-change listener is attached and triggers none of them.
        setupToolbar();
        bindListeners();
        // The baseline is fixed defaults rather than the values loaded from UserSession: 8:00 (800
        // in the packed format), "everyday", push on, calendar off. The time goes through the same
        // DateTimeUtil.toMillis conversion as the saved time.
        initialSettings.put(timeKey, DateTimeUtil.toMillis(800));
        initialSettings.put(frequencyKey, "everyday");
        initialSettings.put(pushSetKey, true);
        initialSettings.put(calendarSetKey, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the guide request started by the save button if it is still held; the
        // isDisposed check keeps dispose from running on an already disposed container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // After this every bound view field is null, so no listener or method that touches the
        // views may run later.
        unbinder.unbind();
    }

    @Override
    public void setupToolbar() {
        // Inflated with no parent; setCustomView below attaches it to the action bar.
        View titleContainer = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_custom_single_line, null);
        TextView titleTextView = titleContainer.findViewById(R.id.title_tv);
        android.widget.ImageView backImageView = titleContainer.findViewById(R.id.back_iv);
        titleTextView.setText(getResources().getString(R.string.set_reminder));
        backImageView.setOnClickListener((View android_v) -> getActivity().onBackPressed());
        setHasOptionsMenu(false);

        // Requires the host to be an AppCompatActivity that has a support action bar, or the cast
        // or the calls below fail.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setCustomView(titleContainer, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0.0F);
        // Once attached as the custom view, the title's parent is taken to be the Toolbar; zeroing
        // its padding and content insets lets the custom title use the full width.
        Toolbar toolbar = (Toolbar) titleContainer.getParent();
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
        // frequencyIndex must be a valid position in frequencyOptions, or the get call below
        // throws IndexOutOfBoundsException.
        reminderTime = UserSession.getReminderTime();
        frequencyIndex = UserSession.getReminderFrequency();
        updateTimeText();
        dayTextView.setText(frequencyOptions.get(frequencyIndex));

        reminderSwitchCompat.setChecked(true);
        // Pins the save bar to the bottom of its parent with a height of 64 dp converted to
        // pixels.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(getContext(), 64.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        saveRelativeLayout.setLayoutParams(lp);

        // The reminder switch was just turned on, so at least one switch is on and the haze starts
        // hidden.
        hazeFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Formats reminderTime as a 12-hour label. For 1405, hour is 14 and min 5, giving "pm",
     * display hour 2 and minutes "05". For 0, hour 0 gives "am" with display hour 12. For 1200,
     * hour / 12 is 1, so it is "pm" with display hour 12. The hour argument passed to
     * meditate_at_time already carries the colon.
     */
    public final void updateTimeText() {
        String pm;
        String time;
        String display;
        // Math.abs lets a negative stored value still split into an hour and a minute.
        int absoluteTime = Math.abs(reminderTime);

        int hour = absoluteTime / 100;
        int min = absoluteTime % 100;

        String zero = "0";
        //Convert 24 hour clock to 12 hour clock
        if (hour / 12 == 0) {
            pm = "am";
        } else {
            pm = "pm";
        }
        int displayHour = hour % 12;
        if (hour == 12 || hour == 0) {
            displayHour = 12;
        }
        String minutes = min + "";
        // Minutes under ten get a leading zero, so 5 becomes "05".
        if (min < 10) {
            minutes = zero + minutes;
        }
        time = displayHour + ":";
        display = getString(R.string.meditate_at_time, time, minutes, pm);
        timeTextView.setText(display);
    }

    @Override
    public void bindListeners() {

        // Save: snapshots the edited state, reports changes, persists the settings, syncs the
        // calendar event and closes the activity.
        saveRelativeLayout.setOnClickListener((View view) -> {
            // Uses the same conversion as the baseline, so the payload carries comparable old and
            // new times.
            currentSettings.put(timeKey, DateTimeUtil.toMillis(reminderTime));
            currentSettings.put(
                    frequencyKey,
                    frequencyIndex == 0 ? "weekends" : frequencyIndex == 1 ? "weekdays" : "everyday"
            );
            currentSettings.put(pushSetKey, reminderSwitchCompat.isChecked());
            currentSettings.put(calendarSetKey, calendarSwitchCompat.isChecked());
            // With all four keys present after the puts above and onViewCreated, the event is sent
            // when the push or calendar choice differs from the baseline; a change to only the
            // time or frequency sends nothing.
            if (currentSettings.containsKey(pushSetKey) && initialSettings.containsKey(pushSetKey) &&
                    currentSettings.containsKey(calendarSetKey) && initialSettings.containsKey(calendarSetKey) &&
                    ((boolean) currentSettings.get(pushSetKey) != (boolean) initialSettings.get(pushSetKey)) ||
                    ((boolean) currentSettings.get(calendarSetKey) != (boolean) initialSettings.get(calendarSetKey))) {
                analyticsTracker.screenTracker.trackEvent(new ActionEvent("reminder"),
                        new ReminderSettingsPayload(
                                (Long) currentSettings.get(timeKey),
                                (String) currentSettings.get(frequencyKey),
                                (Boolean) currentSettings.get(pushSetKey),
                                (Boolean) currentSettings.get(calendarSetKey),
                                (Long) initialSettings.get(timeKey),
                                (String) initialSettings.get(frequencyKey),
                                (Boolean) initialSettings.get(pushSetKey),
                                (Boolean) initialSettings.get(calendarSetKey)
                        )
                );
            }

            GuideRepository repository = guideRepository;
            String userId = UserSession.getUser().userId;

            // The cast requires guideRepository to be a GuideRepositoryImpl; the subscription
            // joins disposables so onDestroyView disposes it.
            Single<UserGuide> guideResponse = ((GuideRepositoryImpl) repository)
                    .getUserGuide(userId);
            disposables.add(guideResponse.subscribe((UserGuide response) -> {
            }, throwable -> {
            }));

            UserSession.setReminderTime(reminderTime);
            UserSession.setReminderFrequency(frequencyIndex);

            // With the calendar switch on, an existing event (stored id above zero) is updated to
            // the new time, otherwise a new one is added; either failure shows an error toast, and
            // saving still continues.
            if (calendarSwitchCompat.isChecked()) {
                //add calendar reminder
                if (DefaultMessages.getCalendarEventId(getActivity()) > 0L) {
                    if (!DefaultMessages.updateCalendarReminder(getActivity(), reminderTime)) {
                        ToastUtils.show(AppContextHolder.context, R.color.profile_icon_red, R.string.error, android.R.color.white, false, 0);
                    }
                } else if (!DefaultMessages.addCalendarReminder(getActivity(), reminderTime)) {
                    ToastUtils.show(AppContextHolder.context, R.color.profile_icon_red, R.string.error, android.R.color.white, false, 0);
                }
            } else {
                // With the switch off, the stored calendar event is removed.
                Timber.d("removeReminderFromCalendar() called");
                DefaultMessages.removeCalendarReminder(getActivity());
            }
            //Save this to preferences
            boolean isSwitchOn = calendarSwitchCompat.isChecked();
            // Stored under "reminder_calendar_set"; apply writes the preference asynchronously.
            UserSession.edit().putBoolean("reminder_calendar_set", isSwitchOn).apply();

            boolean isNotificationsSwitchOn = reminderSwitchCompat.isChecked();
            DefaultMessages.setReminderScheduled(isNotificationsSwitchOn);
            UserSession.setReminderEnabled(isNotificationsSwitchOn);
            // Reports success to the activity's caller; finish then tears down this fragment,
            // which runs onDestroyView.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        // Tapping a row toggles its switch, which in turn runs that switch's checked-change
        // listener below.
        calendarRelativeLayout.setOnClickListener((View view) -> calendarSwitchCompat.setChecked(!calendarSwitchCompat.isChecked()));

        remindersRelativeLayout.setOnClickListener((View view) -> reminderSwitchCompat.setChecked(!reminderSwitchCompat.isChecked()));

        reminderTimeRelativeLayout.setOnClickListener((View view) -> {
            // Splits the packed time into the picker's starting hour and minute; the picker uses
            // 24-hour mode when the device does and reports back through onTimeSet.
            int min = Math.abs(reminderTime) % 100;
            int hour = Math.abs(reminderTime) / 100;
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), this, hour, min,
                    DateFormat.is24HourFormat(AppContextHolder.context));
            timePickerDialog.show();
        });

        reminderDayRelativeLayout.setOnClickListener((View view) -> {
            // The dialog opens with the current frequency both checked and selected, and reports
            // the choice through onFrequencySelected.
            SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(this.getContext());
            builder.title = builder.context.getText(R.string.frequency).toString();
            builder.options = frequencyOptions;
            builder.checkedIndex = builder.selectedIndex = frequencyIndex;
            builder.listener = this;
            builder.build().show(getChildFragmentManager(), "dialog");
        });

        // Turning the switch on without both calendar permissions takes one of three paths.
        // shouldShowRequestPermissionRationale is true only after an earlier denial without "don't
        // ask again". If it is true for both permissions, a rationale dialog is shown. Otherwise,
        // if no result has come back yet, the permissions are requested directly with code 2.
        // After a result with no rationale, the switch is turned back off and the user is offered
        // app settings.
        calendarSwitchCompat.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            //ask for permission, if not already, if turning on calendar
            if (isChecked
                    && ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED))) {
                // Rationale path: the positive button sets awaitingCalendarPermission and requests
                // with code 1; any other way of closing the dialog reaches onDismiss, which turns
                // the switch back off.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) &&
                        shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(getContext());
                    builder.setTitle(R.string.meditation_takes_practice);
                    builder.setMessage(R.string.connect_my_calendar_rationale);
                    ConfirmationDialog.ButtonCallback cancelCallback = () -> {
                    };
                    builder.showCancelButton = true;
                    builder.cancelCallback = cancelCallback;
                    builder.setPositiveButton(R.string.connect_my_calendar, () -> {
                        awaitingCalendarPermission = true;
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 1);
                    });
                    ConfirmationDialog dialog = builder.build();
                    dialog.dismissListener = this;
                    dialog.show(getFragmentManager(), "MeditationReminderFrag");
                } else if (!permissionResultReceived) {
                    //ask for permission for the first time
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 2);
                } else {
                    //display dialog
                    calendarSwitchCompat.setChecked(false);
                    // Unchecking just above re-enters this listener with isChecked false, which
                    // only updates the haze; this dialog has no dismiss listener, and its positive
                    // button opens this app's details page in system settings.
                    ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(getContext());
                    builder.setTitle(R.string.consistency_is_key);
                    builder.setMessage(R.string.building_a_healthy_habit_2);
                    ConfirmationDialog.ButtonCallback cancelCallback = () -> {
                    };
                    builder.showCancelButton = true;
                    builder.cancelCallback = cancelCallback;
                    builder.setPositiveButton(R.string.go_to_app_settings, () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    builder.build().show(getFragmentManager(), "MeditationReminderFrag");
                }
            }
            // Runs for every change, including the unchecks made above; the haze shows only when
            // both switches are off.
            if (!calendarSwitchCompat.isChecked() && !reminderSwitchCompat.isChecked()) {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            } else {
                hazeFrameLayout.setVisibility(View.GONE);
            }
        });

        reminderSwitchCompat.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (!isChecked && !calendarSwitchCompat.isChecked()) {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            } else {
                hazeFrameLayout.setVisibility(View.GONE);
            }
            // The UserSession flag makes this user-id attribute go out only once, not on every
            // later switch-on.
            if (reminderSwitchCompat.isChecked() && !UserSession.isReminderUserIdentified()) {
                HashMap<String, Object> doiMap = new HashMap<>();
                doiMap.put(UserAttributes.Attribute.USER_ID.key, userId);
                UserAttributes.setAttributes(doiMap);
                UserSession.setReminderUserIdentified(true);
            }
        });

        hazeFrameLayout.setOnTouchListener(MeditationReminderInterstitialFragment::consumeTouch);
    }

    // Swallows all touches so the hazed-out controls stay inactive
    public static boolean consumeTouch(View android_v, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Detaches every listener that bindListeners attached; it must run while the views are still
     * bound.
     */
    @Override
    public void clearListeners() {
        saveRelativeLayout.setOnClickListener(null);
        reminderTimeRelativeLayout.setOnClickListener(null);
        reminderDayRelativeLayout.setOnClickListener(null);
        calendarRelativeLayout.setOnClickListener(null);
        remindersRelativeLayout.setOnClickListener(null);
        calendarSwitchCompat.setOnCheckedChangeListener(null);
        reminderSwitchCompat.setOnCheckedChangeListener(null);
        hazeFrameLayout.setOnTouchListener(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //Turn off the calendar switch unless the dialog started a permission request
        if (!awaitingCalendarPermission) {
            calendarSwitchCompat.setChecked(false);
        }
        // Reset on every dismissal so the next rationale dialog starts from false.
        awaitingCalendarPermission = false;
    }

    @Override
    public void onRequestPermissionsResult(final int requestcode, final String[] permissions, final int[] grantresults) {
        // Set for every request code, which makes later no-rationale cases in the switch listener
        // count as permanent denials.
        permissionResultReceived = true;
        switch (requestcode) {
            // Code 1 comes from the rationale dialog. Both cases require exactly two results, both
            // granted, so an empty array from an interrupted request counts as a denial.
            case 1: {
                //turn off switch if we didn't get permissions
                if (grantresults.length != 2 || grantresults[0] != PackageManager.PERMISSION_GRANTED
                        || grantresults[1] != PackageManager.PERMISSION_GRANTED) {
                    calendarSwitchCompat.setChecked(false);
                }
                //Only records whether permission was resolved or not, doesn't differentiate between first time and permanently denied
                String acceptedText = (grantresults.length != 2 || grantresults[0] != PackageManager.PERMISSION_GRANTED
                        || grantresults[1] != PackageManager.PERMISSION_GRANTED) ? "no" : "yes";
                analyticsTracker.eventTracker.track(new ActionEvent("calendar_permissions_updated",
                        acceptedText));
                break;
            }
            // Code 2 comes from the first direct request in the switch listener.
            case 2: {
                String acceptedText = "yes";

                //turn off switch if we didn't get permissions
                if (grantresults.length != 2 || grantresults[0] != PackageManager.PERMISSION_GRANTED
                        || grantresults[1] != PackageManager.PERMISSION_GRANTED) {
                    calendarSwitchCompat.setChecked(false);

                    //no rationale to show means the permission was denied permanently
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) &&
                            !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                        ToastUtils.show(AppContextHolder.context, R.color.profile_icon_red, R.string.calendar_permission_required,
                                android.R.color.white, false, 0);
                    }
                    // acceptedText starts as "yes" and flips here, so the same event reports the
                    // outcome either way.
                    acceptedText = "no";
                }
                analyticsTracker.eventTracker.track(new ActionEvent("calendar_permissions_updated",
                        acceptedText));
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay runs from 0 to 23, so 9:05 pm becomes 2105; only the label is refreshed here,
        // and nothing is persisted until save.
        reminderTime = hourOfDay * 100 + minute;
        updateTimeText();
    }

    @Override
    public void onFrequencySelected(int index) {
        // The index comes from the dialog and must be a valid position in frequencyOptions; like
        // the time, it is persisted only on save.
        frequencyIndex = index;
        dayTextView.setText(frequencyOptions.get(index));
    }


}
