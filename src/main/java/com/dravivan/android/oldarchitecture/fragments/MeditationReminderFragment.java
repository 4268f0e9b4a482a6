/*
 * Runs the meditation reminder settings screen: the user picks a time and a frequency, and turns
 * push and calendar reminders on or off. onCreate takes collaborators from the application
 * component, and builds the presenter directly. The overridden setupViews loads the stored time,
 * frequency and switch states into the bound views. setupListeners wires row clicks, the calendar
 * permission flow and two debounced Rx streams, all of which end in saveReminder. saveReminder
 * persists everything, syncs the calendar event and registers the reminder. Times are held as an
 * int of hour*100+minute, and a snapshot from onViewCreated is compared in onDestroyView to send
 * one change event.
 */
package com.dravivan.android.oldarchitecture.fragments;

import app.shared.core.module.ActivityModule;
import app.main.core.foundation.attribution.AttributionTracker;
import com.dravivan.android.app.AppComponentImpl;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.shared.core.analytics.tracking.properties.ReminderChangedEvent;
import app.shared.core.ui.widget.AlertDialogFragment;
import app.shared.core.ui.widget.AutoSaveSnackbar;
import app.shared.core.ui.dialogs.SingleChoiceDialogFragment;
import app.shared.core.ui.dialogs.SnackbarUtils;
import app.shared.core.ui.screen.base.BaseFragment;
import app.legacy.core.ui.screens.reminder.presenter.ReminderPresenter;
import app.legacy.core.ui.screens.reminder.presenter.ReminderPresenterImpl;
import app.shared.core.util.rx.ErrorHandler;

import android.Manifest;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.ui.components.TextView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

public class MeditationReminderFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener,
        SingleChoiceDialogFragment.Listener, AlertDialogFragment.OnDismissListener {

    /**
     * Frequency labels loaded in onCreate from R.array.reminder_interval; reminderDay is an index
     * into this list, and the day dialog offers it as its items.
     */
    public List<String> dayOptions = new ArrayList<>();

    @BindView(R.id.day_tv)
    public TextView dayTextView;

    @BindView(R.id.time_tv)
    public TextView timeTextView;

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
     * Overlay made visible whenever both switches are off; its touch listener returns true for
     * every event, so touches on it go no further.
     */
    @BindView(R.id.haze_fl)
    public FrameLayout hazeFrameLayout;

    public Unbinder unbinder;

    /**
     * Reminder time encoded as hour*100+minute, e.g. 7:30 pm is 1930 and 12:05 am is 5.
     */
    public int reminderTime;
    /**
     * Selected index into dayOptions, persisted as the reminder frequency.
     */
    public int reminderDay;
    /**
     * Set just before the rationale dialog's button requests permission, so onDismiss keeps the
     * calendar switch on while that request is pending.
     */
    public boolean awaitingPermissionRequest = false;
    /**
     * Becomes true on any permission result; after that, toggling on with no permission and no
     * rationale opens the app-settings dialog instead of requesting again.
     */
    public boolean permissionRequestedBefore = false;
    /**
     * Time from the DEFAULT_TIME argument; -1 means none was given, so setupViews uses the stored
     * preference instead.
     */
    public int defaultTime = -1;
    /**
     * Emits true when calendar permission is held or just granted, and false when the switch is
     * turned off while permission is held; a debounced subscription turns each burst into one
     * saveReminder call.
     */
    public PublishSubject<Boolean> calendarPermissionSubject = PublishSubject.create();

    public ActivityModule calendarHelper;
    /**
     * Source of the stored time, frequency and switch states; saveReminder writes them back.
     */
    public UserPreferences reminderPreferences;

    public AnalyticsTracker tracker;

    // Keys of the maps used to track profile changes
    public String timeKey = "time";
    /**
     * Keys shared by initialValues and currentValues so the two snapshots can be compared entry by
     * entry.
     */
    public String frequencyKey = "freq";
    public String pushKey = "pushSet";
    public String calendarKey = "calSet";
    /**
     * Snapshot of the stored settings, taken in onViewCreated before the user edits anything.
     */
    public Map<String, Object> initialValues = new HashMap<>();
    /**
     * Live settings, gathered in onDestroyView and compared against initialValues.
     */
    public Map<String, Object> currentValues = new HashMap<>();

    /**
     * Holds the subscriptions made in setupListeners and saveReminder; onDestroyView clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to false in onDestroyView, so a save that arrives afterwards returns early instead of
     * touching unbound views.
     */
    public boolean viewActive = true;

    // Consumes every touch on the haze overlay
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    public UserDataContract.Repository userRepository;

    public ReminderPresenter reminderPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every collaborator comes from the application's component; the presenter is constructed
        // here with preferences, the user repository and the attribution tracker.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;

        tracker = appComponent.analyticsTrackerProvider.get();
        userRepository = appComponent.userRepository();
        UserPreferences preferences = appComponent.userPreferencesProvider.get();
        UserDataContract.Repository repository = appComponent.userRepository();
        AttributionTracker attributionTracker = appComponent.attributionTrackerProvider.get();
        ReminderPresenterImpl presenter = new ReminderPresenterImpl(preferences, repository, attributionTracker);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        reminderPresenter = presenter;
        reminderPreferences = appComponent.userPreferencesProvider.get();
        calendarHelper = appComponent.activityModuleProvider.get();

        super.onCreate(savedInstanceState);
        // dayOptions must be filled before setupViews calls dayOptions.get(reminderDay).
        dayOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.reminder_interval)));

        tracker.trackScreenView(getContext(), new ScreenViewEvent("settings_nav", "reminder"));

        // Empties both snapshots so that only values from this create cycle are compared.
        initialValues.clear();
        currentValues.clear();

        if (getArguments() != null) {
            // Bundle.getInt returns 0, i.e. midnight, if the bundle lacks the key.
            defaultTime = getArguments().getInt("DEFAULT_TIME");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_meditation_reminder, container, false);
        // ButterKnife fills the @BindView fields through MeditationReminderFragment_ViewBinding;
        // the returned Unbinder nulls them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Reset on every new view so that saving works again after a view is recreated.
        viewActive = true;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewActive = false;

        // Profile Changes - Calendar
        currentValues.put(timeKey, toMillis(reminderTime));
        // Index 0 maps to weekends, 1 to weekdays and any other index to everyday, the same
        // mapping used in onViewCreated.
        currentValues.put(frequencyKey, reminderDay == 0 ? "weekends" : (reminderDay == 1 ? "weekdays" : "everyday"));
        currentValues.put(pushKey, reminderSwitchCompat.isChecked());
        currentValues.put(calendarKey, calendarSwitchCompat.isChecked());

        // Since all four keys are always present, this fires when the push or the calendar switch
        // differs from its initial state; a change of time or frequency alone sends nothing.
        if (currentValues.containsKey(pushKey) && initialValues.containsKey(pushKey) &&
                currentValues.containsKey(calendarKey) && initialValues.containsKey(calendarKey) &&
                ((boolean) currentValues.get(pushKey)) != ((boolean) initialValues.get(pushKey)) ||
                ((boolean) currentValues.get(calendarKey)) != ((boolean) initialValues.get(calendarKey))) {
            // The event carries both the current and the initial time, frequency and switch
            // values.
            tracker.trackEvent(getContext(), new AnalyticsEvent("reminder"),
                    new ReminderChangedEvent((long) currentValues.get(timeKey), (String) currentValues.get(frequencyKey),
                    (boolean) currentValues.get(pushKey), (boolean) currentValues.get(calendarKey),
                    (long) initialValues.get(timeKey), (String) initialValues.get(frequencyKey), (boolean) initialValues.get(pushKey),
                    (boolean) initialValues.get(calendarKey)));
        }

        // Cleared before unbind so that no subscribed callback runs against the nulled view
        // fields.
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // If the rationale dialog closes without its button firing a request, the switch goes back
        // off; the flag is then reset for the next dialog.
        if (!awaitingPermissionRequest) {
            calendarSwitchCompat.setChecked(false);
        }
        awaitingPermissionRequest = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Marks that the system prompt has been shown, which changes the path the switch listener
        // takes on the next denial.
        permissionRequestedBefore = true;
        String analyticsResponse;
        // 1: requested from the rationale dialog, 2: requested directly
        switch (requestCode) {
            case 1:
                // Both calendar permissions are requested together, so success needs exactly two
                // results, both granted; anything else, including an empty result array, counts as
                // a denial.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay!
                    analyticsResponse = "yes";
                    // Triggers a debounced saveReminder that creates the calendar event.
                    calendarPermissionSubject.onNext(true);
                } else {
                    analyticsResponse = "no";
                    // Unchecking re-enters the switch listener with false, which also updates the
                    // haze.
                    calendarSwitchCompat.setChecked(false);
                }

                tracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", analyticsResponse));
                break;
            case 2:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay!
                    analyticsResponse = "yes";
                    calendarPermissionSubject.onNext(true);
                } else {
                    analyticsResponse = "no";
                    calendarSwitchCompat.setChecked(false);
                    // After a denial, if neither permission wants a rationale, the system will no
                    // longer prompt, so a snackbar says the permission is required.
                    boolean hasNeverAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) &&
                            !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR);
                    if (hasNeverAskAgain) {
                        // show snackbar that needs permissions
                        SnackbarUtils.show(HsApplication.instance, R.color.profile_icon_red,
                                R.string.calendar_permission_required, android.R.color.white, false, 0);
                    }
                }

                tracker.trackEvent(getContext(), new AnalyticsEvent("calendar_permissions_updated", analyticsResponse));
                break;
            default:
                // Request codes other than 1 and 2 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Encodes the picked time, e.g. 19:05 becomes 1905.
        int time = hourOfDay * 100 + minute;
        reminderTime = time;
        updateTimeText();
        saveReminder();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial values for profile tracking
        initialValues.put(timeKey, toMillis(reminderPreferences.getReminderTime()));
        int frequency = reminderPreferences.getReminderFrequency();
        initialValues.put(frequencyKey, frequency == 0 ? "weekends" : (frequency == 1 ? "weekdays" : "everyday"));
        initialValues.put(pushKey, reminderPreferences.isPushReminderEnabled());
        initialValues.put(calendarKey, reminderPreferences.isCalendarReminderEnabled());
    }

    @Override
    public void onDaySelected(int index) {
        reminderDay = index;
        // index comes from the single-choice dialog built over dayOptions, so it is a valid
        // position in the list.
        dayTextView.setText(dayOptions.get(index));
        saveReminder();
    }

    @Override
    public void setupListeners() {
        reminderTimeRelativeLayout.setOnClickListener(view -> {
            // Decodes e.g. 1930 into 19 and 30 to preset the picker; Math.abs keeps both fields
            // non-negative.
            int hour = Math.abs(reminderTime) / 100;
            int minute = Math.abs(reminderTime) % 100;

            TimePickerDialog dlg = new TimePickerDialog(getActivity(), this,
                    hour, minute,
                    DateFormat.is24HourFormat(HsApplication.instance));
            dlg.show();
        });

        reminderDayRelativeLayout.setOnClickListener(view -> {
            SingleChoiceDialogFragment.Builder builder = new SingleChoiceDialogFragment.Builder(getContext());
            builder.title = builder.context.getText(R.string.frequency).toString();
            builder.items = dayOptions;
            // Both selected and checked index start at the current frequency, so the dialog opens
            // on it.
            builder.selectedIndex = builder.checkedIndex = reminderDay;
            builder.listener = this;
            SingleChoiceDialogFragment dialog = new SingleChoiceDialogFragment();
            dialog.builder = builder;
            dialog.show(getChildFragmentManager(), "dialog");
        });

        calendarRelativeLayout.setOnClickListener(view -> {
            // Tapping the row toggles the switch, which runs the switch's own change listener.
            calendarSwitchCompat.setChecked(!calendarSwitchCompat.isChecked());
        });

        remindersRelativeLayout.setOnClickListener(view -> {
            reminderSwitchCompat.setChecked(!reminderSwitchCompat.isChecked());
        });

        // On: permission held emits true; both permissions wanting a rationale shows a dialog that
        // requests with code 1; no earlier request asks directly with code 2; otherwise the switch
        // is turned back off and an app-settings dialog appears. Off: emits false only if
        // permission is held.
        calendarSwitchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    calendarPermissionSubject.onNext(true);
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) &&
                        shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    // Show Rational permission Dialog here
                    AlertDialogFragment.AlertDialogBuilder rationaleBuilder = new AlertDialogFragment.AlertDialogBuilder(getContext());
                    rationaleBuilder.setTitle(R.string.meditation_takes_practice);
                    rationaleBuilder.setMessage(R.string.connect_my_calendar_rationale);
                    AlertDialogFragment.Callback dismissCallback = () -> {
                    };
                    rationaleBuilder.cancelable = true;
                    rationaleBuilder.dismissAction = dismissCallback;
                    rationaleBuilder.setPositiveButton(R.string.connect_my_calendar, () -> {
                        awaitingPermissionRequest = true;
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR}, 1);
                    });
                    AlertDialogFragment rationaleDialog = rationaleBuilder.build();
                    // Routes dismissal to this fragment's onDismiss, which decides whether to turn
                    // the switch back off.
                    rationaleDialog.onDismissListener = this;
                    rationaleDialog.show(getFragmentManager(), "MeditationReminderFrag");
                } else if (!permissionRequestedBefore) {
                    // first time asking for permission
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR}, 2);
                } else {
                    // the user is being asked to give the phone permission to access their calendar
                    calendarSwitchCompat.setChecked(false);
                    AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(getContext());
                    alertDialogBuilder.setTitle(R.string.consistency_is_key);
                    alertDialogBuilder.setMessage(R.string.building_a_healthy_habit_2);
                    AlertDialogFragment.Callback dismissCallback = () -> {
                    };
                    alertDialogBuilder.cancelable = true;
                    alertDialogBuilder.dismissAction = dismissCallback;
                    alertDialogBuilder.setPositiveButton(R.string.go_to_app_settings, () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: URI naming this app, so the settings screen opens on its
                        // details page.
                        Uri uri = Uri.fromParts("package", HsApplication.instance.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    alertDialogBuilder.build().show(getFragmentManager(), "MeditationReminderFrag");
                }
            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    calendarPermissionSubject.onNext(false);
                }
            }

            // Re-evaluated after each calendar toggle so the haze shows only while both switches
            // are off.
            if (!calendarSwitchCompat.isChecked() && !reminderSwitchCompat.isChecked()) {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            } else {
                hazeFrameLayout.setVisibility(View.GONE);
            }
        });

        // debounce waits one second after the last emission, collapsing rapid toggles into one
        // save; it emits on RxJava's computation scheduler, so observeOn moves the save back to
        // the main thread for view access.
        disposables.add(calendarPermissionSubject.debounce(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(permissionResult -> saveReminder(), ErrorHandler.INSTANCE));

        // checkedChanges needs a non-null view, so the switch must already be bound.
        java.util.Objects.requireNonNull(reminderSwitchCompat, "view == null");
        // skipInitialValue drops the state emitted on subscription, so only changes made after
        // setup cause a save; the presenter is then given the switch's state at that moment rather
        // than the emitted value.
        Observable<Boolean> reminderToggles = RxCompoundButton.checkedChanges(reminderSwitchCompat).skipInitialValue()
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(b1 -> {
                    if (!b1 && !calendarSwitchCompat.isChecked()) {
                        hazeFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        hazeFrameLayout.setVisibility(View.GONE);
                    }
                    reminderPresenter.onReminderToggled(reminderSwitchCompat.isChecked());
                    saveReminder();
                });
        // Subscribes with no consumer because all the work happens in doOnNext.
        disposables.add(reminderToggles.subscribe());

        hazeFrameLayout.setOnTouchListener(MeditationReminderFragment::consumeTouch);
    }

    @Override
    public void setupViews() {

        // Custom single-line action bar with a title and a back arrow that calls the activity's
        // onBackPressed.
        View customView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        View view = customView.getRootView();
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        ImageView backImageView = (ImageView) view.findViewById(R.id.back_iv);

        // Set Title
        titleTextView.setText(getResources().getString(R.string.set_reminder));
        // Set Back button listener
        backImageView.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        setHasOptionsMenu(false);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        actionBar.setDisplayShowCustomEnabled(true);

        // After setCustomView the view's parent is the toolbar; zeroing its padding and content
        // insets lets the custom view reach the edges.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        // A DEFAULT_TIME argument takes precedence over the stored time.
        reminderTime = defaultTime > -1 ? defaultTime : reminderPreferences.getReminderTime();
        reminderDay = reminderPreferences.getReminderFrequency();
        updateTimeText();
        dayTextView.setText(dayOptions.get(reminderDay));
        reminderSwitchCompat.setChecked(reminderPreferences.isPushReminderEnabled());

        // A positive value means a calendar event exists, and its trigger time then overrides
        // reminderTime, e.g. a trigger at 07:45 gives 745.
        long triggerCal = calendarHelper.getCalendarReminderTime();

        if (triggerCal > 0) {
            calendarSwitchCompat.setChecked(true);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(triggerCal);
            reminderTime = cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE);
            updateTimeText();
        }

        // Sets the haze for the restored states, using the same rule as the listeners.
        if (!reminderSwitchCompat.isChecked() && !calendarSwitchCompat.isChecked()) {
            hazeFrameLayout.setVisibility(View.VISIBLE);
        } else {
            hazeFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeListeners() {
        reminderTimeRelativeLayout.setOnClickListener(null);
        reminderDayRelativeLayout.setOnClickListener(null);
        calendarRelativeLayout.setOnClickListener(null);
        remindersRelativeLayout.setOnClickListener(null);
        calendarSwitchCompat.setOnCheckedChangeListener(null);
        hazeFrameLayout.setOnTouchListener(null);
    }

    /**
     * Persists time and frequency, syncs the calendar event with the calendar switch, persists the
     * push state and registers the reminder; it runs after each time, day or toggle change.
     */
    public final void saveReminder() {
        // Calls that arrive after onDestroyView return here, before any view field is read.
        if (!viewActive) {
            return;
        }

        // Posts the current moment as the next onboarding state, formatted with Locale.US so the
        // digits and the zone offset are ASCII; the result is ignored and errors go to
        // ErrorHandler.
        disposables.add(userRepository.postNextOnboardingState(userRepository.getUserId(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()))
                .subscribe(userGuide -> {
                }, ErrorHandler.INSTANCE));

        reminderPreferences.setReminderTime(reminderTime);
        reminderPreferences.setReminderFrequency(reminderDay);

        boolean calendarWasSet = false;
        // The null check keeps this branch from dereferencing a switch that unbind has cleared.
        if (calendarSwitchCompat != null && calendarSwitchCompat.isChecked()) {
            // user enabled, update calendar event
            long hasExistingReminder = calendarHelper.getCalendarReminderTime();
            // An existing event is updated, otherwise a new one is added; if saving fails an error
            // snackbar appears, but calendarWasSet is still recorded as true.
            boolean saved = (hasExistingReminder > 0) ? calendarHelper.updateCalendarReminder(reminderTime) :
                    calendarHelper.addCalendarReminder(reminderTime);
            if (!saved) {
                SnackbarUtils.show(HsApplication.instance, R.color.profile_icon_red,
                        R.string.error, android.R.color.white, false, 0);
            }

            calendarWasSet = true;
        } else {
            Timber.d("removeReminderFromCalendar() called");
            // user disabled reminder. "off"
            calendarHelper.removeCalendarReminder();
        }

        // Records under reminder_calendar_set whether the calendar branch ran on this save.
        reminderPreferences.sharedPreferences.edit().putBoolean("reminder_calendar_set", calendarWasSet).apply();

        // The push state goes both to the calendar helper and to preferences.
        calendarHelper.setPushEnabled(reminderSwitchCompat.isChecked());

        reminderPreferences.setPushReminderEnabled(reminderSwitchCompat.isChecked());

        // The autosave snackbar is shown only while the activity exists and is not finishing.
        boolean isFragmentActive = (getActivity() != null && !getActivity().isFinishing());
        if (isFragmentActive) {
            AutoSaveSnackbar saveSnackbar = new AutoSaveSnackbar(getView(), R.layout.autosave_snackbar);
            saveSnackbar.show();
        }

        // Re-registers the reminder on every save with the stored push token and the sender id
        // from resources.
        reminderPresenter.registerReminder(reminderPreferences.getPushToken(), getString(R.string.firebase_sender_id));
    }

    public final void updateTimeText() {
        // Trace for 1305: 13 hours gives pm and hour 1, 5 minutes becomes "05", so the text reads
        // 1:05 pm; hours 0 and 12 both show as 12.
        int nativeHours = Math.abs(reminderTime) / 100;
        String amPm = nativeHours / 12 == 0 ? "am" : "pm";// AM 0-11, PM 12-23 || 0 if am, 1 if pm
        int hour = nativeHours % 12;
        // 12-hr clock shows 12 for both pm 12 and am 0
        String drHour = "" + ((nativeHours == 12 || nativeHours == 0) ? 12 : hour) + ":";
        int minutes = Math.abs(reminderTime) % 100;
        String min = new StringBuilder("").append(minutes).toString();
        // Pads single-digit minutes to two digits, e.g. 7 becomes "07".
        min = minutes < 10 ? "0".concat(min) : min;
        timeTextView.setText(getString(R.string.meditate_at_time, drHour, min, amPm));// e.g. 12:15 am
    }

    /**
     * Builds a moment from today's date at the encoded hour and minute in the default time zone,
     * with seconds and millis zeroed, e.g. 1930 gives today 19:30:00.000; the parameter shadows
     * the field.
     */
    public final long toMillis(int reminderTime) {
        int hours = reminderTime / 100;
        int minutes = reminderTime % 100;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }
}
