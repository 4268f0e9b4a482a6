/*
 * Runs the settings screen for a daily meditation reminder, where the user picks a time and a
 * frequency and turns on a push reminder, a recurring calendar event, or both. Saved values are
 * read from SessionManager when the view is built, edited through a time picker and a list picker,
 * and written back on every change, which reschedules the push reminder and updates or inserts the
 * calendar event when that switch is on. Turning the calendar switch on runs a runtime permission
 * flow for calendar read and write access. Switch changes feed debounced streams that show an
 * auto-save snackbar, and a haze overlay blocks touches while both switches are off. A settings
 * snapshot taken in onCreate is compared with one taken in onPause, and an analytics event is sent
 * in onDestroy only when they differ.
 */
package com.dravivan.android.fragments;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.CustomEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ReminderEvent;
import com.dravivan.android.ui.AutoSaveSnackbar;
import com.dravivan.android.ui.HSDialogFragment;
import com.dravivan.android.ui.HSPickerDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.ToastHelper;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.SessionManager;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class MeditationReminderFragment extends BaseFragment implements
    TimePickerDialog.OnTimeSetListener, HSDialogFragment.DismissListener,
    HSPickerDialogFragment.ResultListener {

  private static final String TAG = "MeditationReminderFrag";

  /**
   * Request codes separate a permission request started from the rationale dialog (SWITCH) from a
   * direct request (SAVE); onRequestPermissionsResult branches on them, and only the SAVE branch
   * can show the permission-required toast.
   */
  private static final int PERMISSIONS_REQUEST_CALENDAR_SWITCH = 1;
  private static final int PERMISSIONS_REQUEST_CALENDAR_SAVE = 2;

  private TextView textDay;
  private TextView textTime;
  private View btnReminderTime;
  private View btnReminderDay;
  private SwitchCompat switchSetCalendar;
  private SwitchCompat switchSetReminder;
  private View btnCalendar;
  private View btnSetReminder;
  private ArrayList<String> textIntervalList = new ArrayList<>();
  private View haze;
  /**
   * Time of day packed as hour * 100 + minute, e.g. 7:30 pm is 1930.
   */
  private int setTime;
  /**
   * Index into textIntervalList; createSnowplowHashmap maps 0 to weekends, 1 to weekdays and any
   * other value to everyday.
   */
  private int setInterval;
  /**
   * Set when the rationale dialog's positive button is tapped so that onDismiss leaves the switch
   * checked while the system prompt is up; onDismiss resets it.
   */
  private boolean hasRequestedCalendarPermissionFromRationaleDialog = false;
  /**
   * Becomes true after any permission result in this fragment; once true, turning the switch on
   * with no rationale due points to app settings instead of requesting again.
   */
  private boolean hasRequestedCalendarPermission = false;
  /**
   * Gets true when the calendar event is added and false when it is removed while permissions are
   * granted; both values only trigger the snackbar.
   */
  private PublishSubject<Boolean> updateCalendarPublishSubject = PublishSubject.create();

  /**
   * oldMap is the saved state before any edit and newMap the saved state at pause; onDestroy
   * compares them.
   */
  private HashMap<String, Object> oldMap = new HashMap<>();
  private HashMap<String, Object> newMap = new HashMap<>();

  private String mapKeyTime = "time";
  private String mapKeyFreq = "freq";
  private String mapKeyPushSet = "pushSet";
  private String mapKeyCalSet = "calSet";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loaded here, before the view exists, because setDefaultValues indexes into this list.
    String resources[] = AppContextHolder.resourceStrings.
        getStringArray(R.array.reminder_interval);
    textIntervalList.addAll(Arrays.asList(resources));
    AnalyticsTracker.INSTANCE
        .track(getContext(), new ScreenViewEvent("settings_nav", "reminder"));

    oldMap.clear();
    newMap.clear();
    oldMap = createSnowplowHashmap();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Order matters: views are bound before defaults are set, and the switches get their restored
    // states before setListeners attaches handlers, so restoring state does not run the save or
    // permission logic; the haze check runs after both switches are set.
    View rootView = inflater.inflate(R.layout.fragment_meditation_reminder, container, false);
    bindUIElements(rootView);
    setDefaultValues();
    checkIfCalendarRemindersExist();
    checkIfEitherReminderIsSet();
    setListeners();
    setUpActionBar(inflater);
    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    // Taken at pause so that onDestroy compares against whatever was saved during this visit.
    newMap = createSnowplowHashmap();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // HashMap.equals compares all four entries; the casts below unbox the Long, String and Boolean
    // values that createSnowplowHashmap stores.
    if (!newMap.equals(oldMap)) {
      //capture analytics after any changes to reminder preferences are made (only send if there
      // was any change to the settings)
      AnalyticsTracker.INSTANCE.track(
          getContext(),
          new CustomEvent("reminder"),
          new ReminderEvent(
              (long) newMap.get(mapKeyTime),
              (String) newMap.get(mapKeyFreq),
              (boolean) newMap.get(mapKeyPushSet),
              (boolean) newMap.get(mapKeyCalSet),
              (long) oldMap.get(mapKeyTime),
              (String) oldMap.get(mapKeyFreq),
              (boolean) oldMap.get(mapKeyPushSet),
              (boolean) oldMap.get(mapKeyCalSet)
          )
      );
    }
  }

  @Override protected void bindUIElements(View rootView) {
    textDay = (TextView) rootView.findViewById(R.id.text_day);
    textTime = (TextView) rootView.findViewById(R.id.text_time);
    btnCalendar = rootView.findViewById(R.id.frame_calendar);
    btnSetReminder = rootView.findViewById(R.id.frame_set);
    switchSetCalendar = (SwitchCompat) rootView.findViewById(R.id.check_calendar);
    switchSetReminder = (SwitchCompat) rootView.findViewById(R.id.check_reminder_set);
    btnReminderTime = rootView.findViewById(R.id.frame_reminder_time);
    btnReminderDay = rootView.findViewById(R.id.frame_reminder_day);
    haze = rootView.findViewById(R.id.haze);
  }

  @Override protected void setListeners() {
    // Tapping a row only flips its switch, so all the real work happens in the switch listeners
    // below.
    btnReminderTime.setOnClickListener(view -> showTimeChangeDialog());
    btnReminderDay.setOnClickListener(view -> showIntervalChangeDialog());
    btnCalendar.setOnClickListener(view -> switchSetCalendar.setChecked(!switchSetCalendar.isChecked()));
    btnSetReminder.setOnClickListener(view -> switchSetReminder.setChecked(!switchSetReminder.isChecked()));
    // The lambda argument is the new checked state; it is saved at once, even before a permission
    // grant, and any later setChecked(false) re-enters this listener and saves false.
    switchSetCalendar.setOnCheckedChangeListener((compoundButton, c) -> {
      SessionManager.setCalendarEnabled(c);
      if (c) {
          if (ContextCompat.checkSelfPermission(getActivity(),
              android.Manifest.permission.WRITE_CALENDAR)
              == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(getActivity(),
              android.Manifest.permission.READ_CALENDAR)
              == PackageManager.PERMISSION_GRANTED) {
            addToCalendar();
            updateCalendarPublishSubject.onNext(true);
          } else if (shouldShowRequestPermissionRationale(
              android.Manifest.permission.WRITE_CALENDAR) &&
              shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CALENDAR)) {
            final HSDialogFragment dialog = new HSDialogFragment();
            dialog.setTitle(getString(R.string.meditation_takes_practice))
                .setCloseButton(true)
                .setDescription(
                    getString(R.string.connect_my_calendar_rationale))
                .setPositiveButtonText(R.string.connect_my_calendar, () -> {
                  // Set before dismiss() because dismissing fires onDismiss, which would otherwise
                  // uncheck the switch.
                  hasRequestedCalendarPermissionFromRationaleDialog = true;
                  requestPermissions(
                      new String[] { android.Manifest.permission.WRITE_CALENDAR,
                          android.Manifest.permission.READ_CALENDAR },
                      PERMISSIONS_REQUEST_CALENDAR_SWITCH);
                  dialog.dismiss();
                }).show(getFragmentManager(), "dialog");
            // Closing the dialog without the positive button reaches onDismiss with the flag
            // false, which unchecks the switch.
            dialog.setOnDismissListener(this);
          } else {
            // On the first try in this fragment the system prompt is requested directly; after a
            // result has already come back, the switch is turned off and the user is sent to this
            // app's details page in system settings.
            if (!hasRequestedCalendarPermission) {
              requestPermissions(new String[] {
                  android.Manifest.permission.WRITE_CALENDAR,
                  android.Manifest.permission.READ_CALENDAR
              }, PERMISSIONS_REQUEST_CALENDAR_SAVE);
            } else {
              switchSetCalendar.setChecked(false);
              HSDialogFragment dialog = new HSDialogFragment();
              dialog.setTitle(getString(R.string.consistency_is_key))
                  .setCloseButton(true)
                  .setDescription(getString(R.string.building_a_healthy_habit_2))
                  .setPositiveButtonText(R.string.go_to_app_settings, () -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package-scheme URI with this app's package name selects its details page.
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                  }).show(getFragmentManager(), "dialog");
            }
          }
      } else {
        //only delete the event if unchecked
        ReminderUtils.deleteCalendarEvents(getActivity());
        // Events are deleted on uncheck, but the false signal, and so the snackbar, is sent only
        // when calendar access is granted.
        if (ContextCompat.checkSelfPermission(getActivity(),
            android.Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(getActivity(),
            android.Manifest.permission.READ_CALENDAR)
            == PackageManager.PERMISSION_GRANTED) {
          updateCalendarPublishSubject.onNext(false);
        }
      }

      // The haze is recomputed after every calendar switch change, whichever branch ran.
      if (!switchSetCalendar.isChecked() && !switchSetReminder.isChecked()) {
        haze.setVisibility(View.VISIBLE);
      } else {
        haze.setVisibility(View.GONE);
      }
    });

    // Debounce emits only after a full second with no new value, so rapid toggles give one
    // snackbar; observeOn brings that emission to the main thread before the view is touched.
    Observable<Boolean> debouncer =
        updateCalendarPublishSubject.debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread());
    debouncer.subscribe(new Subscriber<Boolean>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onNext(Boolean isCalendarSynced) {
        showSnackbar();
      }
    });
    // RxJava 2 binding for the push switch; skipInitialValue drops the checked state reported on
    // subscribe, which setDefaultValues already restored.
    RxCompoundButton.checkedChanges(switchSetReminder)
        .skipInitialValue()
        .doOnNext(initialCheck -> {
          // Saving and scheduling run at once for every toggle; only the snackbar below is
          // debounced.
          SessionManager.setPushEnabled(initialCheck);
          ReminderUtils.scheduleDailyReminder(initialCheck);
          SessionManager.saveTime(setTime);
          SessionManager.saveInterval(setInterval);
          // Mirrors the haze rule in the calendar listener so whichever switch changes last
          // decides the overlay.
          if (!initialCheck && !switchSetCalendar.isChecked()) {
            haze.setVisibility(View.VISIBLE);
          } else {
            haze.setVisibility(View.GONE);
          }
        })
        .debounce(1, TimeUnit.SECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(Boolean isChecked) {
            showSnackbar();
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onComplete() {

          }
        });

    //hazed data - block app from being interacted with
    haze.setOnTouchListener((v, event) -> true);
  }

  /**
   * Called when the calendar rationale dialog closes; any way out other than its positive button
   * unchecks the switch, and the flag is cleared for the next dialog.
   */
  @Override public void onDismiss(DialogInterface dialog) {
    if (!hasRequestedCalendarPermissionFromRationaleDialog) {
      switchSetCalendar.setChecked(false);
    }
    hasRequestedCalendarPermissionFromRationaleDialog = false;
  }

  private void setDefaultValues() {
    // refreshTime here also saves the values and reschedules the push reminder from the switch's
    // state at that moment.
    setTime = SessionManager.getTime();
    setInterval = SessionManager.getInterval();
    refreshTime();
    // SessionManager.getInterval() must be a valid index into the interval labels.
    textDay.setText(textIntervalList.get(setInterval));
    switchSetReminder.setChecked(SessionManager.isPushEnabled());
  }

  private void checkIfCalendarRemindersExist() {
    // A start time above zero means a calendar event already exists; the switch is checked with no
    // listener attached yet, and setTime takes the event's local hour and minute, e.g. 07:05 gives
    // 705.
    long timeInMillis = ReminderUtils.getEventStartTime(getActivity());
    if (timeInMillis > 0) {
      switchSetCalendar.setChecked(true);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timeInMillis);
      setTime = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
    }
  }

  private void checkIfEitherReminderIsSet() {
    if (!switchSetReminder.isChecked() && !switchSetCalendar.isChecked()) {
      haze.setVisibility(View.VISIBLE);
    } else {
      haze.setVisibility(View.GONE);
    }
  }

  private void showTimeChangeDialog() {
    // Unpacks the stored value, e.g. 1930 gives hour 19 and minute 30, to preselect the picker.
    int time = Math.abs(setTime);
    int hour = time / 100;
    int minutes = time % 100;
    // The picker uses the device's 12- or 24-hour setting.
    TimePickerDialog dialog = new TimePickerDialog(getActivity(), this,
        hour, minutes, DateFormat.is24HourFormat(AppContextHolder.context));
    dialog.show();
  }

  @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // Packs the pick, e.g. 6:45 am gives 645, then refreshTime shows and saves it.
    setTime = hourOfDay * 100 + minute;
    refreshTime();
  }

  private void refreshTime() {
    // Builds the label and then saves and re-syncs; e.g. 1930 gives hours 19, "pm" because 19 / 12
    // is 1, hours 7, and minutes "30", so "7:" "30" "pm".
    int time = Math.abs(setTime);
    int hours = time / 100;
    int minutes = (time % 100);
    // Integer division gives 0 for hours 0 to 11 and 1 for hours 12 to 23.
    String amPm = (hours / 12) == 0 ? "am" : "pm";
    hours = hours % 12;
    // After the modulo, 0 covers both midnight and noon, and both show as 12.
    hours = hours == 12 || hours == 0 ? 12 : hours;
    String myHours = hours + ":";
    String myMinutes = minutes + "";
    // Pads single-digit minutes, e.g. 5 becomes "05".
    myMinutes = minutes < 10 ? "0" + myMinutes : myMinutes;
    textTime.setText(getString(R.string.meditate_at_time, myHours, myMinutes, amPm));
    SessionManager.saveTime(setTime);
    SessionManager.saveInterval(setInterval);
    // The calendar event is touched only while its switch is on, and the push schedule always
    // follows the current switch state.
    if (switchSetCalendar.isChecked()) {
      addToCalendar();
    }
    ReminderUtils.scheduleDailyReminder(switchSetReminder.isChecked());
  }

  private void showIntervalChangeDialog() {
    // The picker opens on the current interval and reports the choice through onResult.
    HSPickerDialogFragment pickerDialogFragment = new HSPickerDialogFragment();
    pickerDialogFragment.setTitle(R.string.frequency)
        .setOptions(textIntervalList)
        .setSelectedItemPosition(setInterval)
        .setResultListener(this);
    pickerDialogFragment.show(getChildFragmentManager(), "reminder_interval");
  }

  /**
   * Repeats refreshTime's save and re-sync steps after a frequency change.
   */
  @Override public void onResult(int index) {
    setInterval = index;
    textDay.setText(textIntervalList.get(index));
    SessionManager.saveTime(setTime);
    SessionManager.saveInterval(setInterval);
    if (switchSetCalendar.isChecked()) {
      addToCalendar();
    }
    ReminderUtils.scheduleDailyReminder(switchSetReminder.isChecked());
  }

  private void addToCalendar() {
    SessionManager.saveTime(setTime);
    SessionManager.saveInterval(setInterval);
    // An existing event (start time above zero) is updated to the new time; otherwise a new
    // recurring event is inserted. A false result shows a generic error toast and leaves the
    // switch as it is.
    long timeInMillis = ReminderUtils.getEventStartTime(getActivity());
    boolean isAddedToCalendar = false;
    if (timeInMillis > 0) {
      isAddedToCalendar = ReminderUtils.updateRecurringEvent(getActivity(), setTime);
    } else {
      isAddedToCalendar = ReminderUtils.insertRecurringEvent(getActivity(), setTime);
    }
    if (!isAddedToCalendar) {
      ToastHelper.show(AppContextHolder.context, R.string.error);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Set for every request code, including ones passed on to super.
    hasRequestedCalendarPermission = true;
    switch (requestCode) {
      case PERMISSIONS_REQUEST_CALENDAR_SAVE:
        // The length check rejects an empty result, which Android returns when the request is
        // interrupted; indexes 0 and 1 follow the order write then read used in both requests.
        if (grantResults.length == 2 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          addToCalendar();
          updateCalendarPublishSubject.onNext(true);
          AnalyticsTracker.INSTANCE.track(getContext(),
              new CustomEvent("calendar_permissions_updated", "yes"));
        } else {
          // Unchecking re-enters the calendar listener with false, which deletes events and saves
          // the calendar as disabled.
          switchSetCalendar.setChecked(false);
          // With no rationale due after a denial, the system will not ask again, so a toast says
          // the permission is required.
          if (!shouldShowRequestPermissionRationale(
              android.Manifest.permission.WRITE_CALENDAR) &&
              !shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CALENDAR)) {
              ToastHelper.show(AppContextHolder.context, R.string.calendar_permission_required);
          }
          AnalyticsTracker.INSTANCE.track(getContext(),
              new CustomEvent("calendar_permissions_updated", "no"));
        }
        break;
      // Same handling as SAVE, but with no toast, since the user was already shown the rationale.
      case PERMISSIONS_REQUEST_CALENDAR_SWITCH:
        if (grantResults.length == 2 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          addToCalendar();
          updateCalendarPublishSubject.onNext(true);
          AnalyticsTracker.INSTANCE.track(getContext(),
              new CustomEvent("calendar_permissions_updated", "yes"));
        } else {
          switchSetCalendar.setChecked(false);
          AnalyticsTracker.INSTANCE.track(getContext(),
              new CustomEvent("calendar_permissions_updated", "no"));
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;

    }
  }

  /**
   * Built from the values saved in SessionManager, not from the fields; time becomes today's
   * millis at the saved hour and minute with seconds zeroed, e.g. 1930 gives today at
   * 19:30:00.000.
   */
  private HashMap<String, Object> createSnowplowHashmap() {
    HashMap<String, Object> snowplowMap = new HashMap<>();
    int hours = SessionManager.getTime() / 100;
    int minutes = SessionManager.getTime() % 100;
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, hours);
    cal.set(Calendar.MINUTE, minutes);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    String freqString; //frequency as a string: weekends, weekdays or everyday
    switch (SessionManager.getInterval()) {
      case 0:
        freqString = "weekends";
        break;
      case 1:
        freqString = "weekdays";
        break;
      default:
        freqString = "everyday";
    }

    //populate hashmap
    snowplowMap.put(mapKeyTime, cal.getTimeInMillis());
    snowplowMap.put(mapKeyFreq, freqString);
    snowplowMap.put(mapKeyPushSet, SessionManager.isPushEnabled());
    snowplowMap.put(mapKeyCalSet, SessionManager.isCalendarEnabled());
    return snowplowMap;
  }

  private void setUpActionBar(LayoutInflater inflater) {
    // Inflates a single-line custom action bar with this screen's title and a back button that
    // forwards to the activity's back handling.
    View customActionBarLayout = inflater.inflate(R.layout.actionbar_custom_single_line,
        null, false);
    View customActionBarOutline = customActionBarLayout.getRootView();
    TextView actionbarTitle = (TextView) customActionBarLayout.findViewById(R.id.actionbar_title);
    actionbarTitle.setText(getResources().getString(R.string.set_reminder));
    View backIcon = customActionBarLayout.findViewById(R.id.button_back);
    backIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });

    setHasOptionsMenu(false);
    // Requires the host to be an AppCompatActivity with a support action bar.
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    actionBar.setCustomView(customActionBarOutline, new ActionBar.LayoutParams(
        Gravity.NO_GRAVITY));
    actionBar.show();
    actionBar.setElevation(0);
    // After setCustomView the custom view's parent is the Toolbar, whose padding is zeroed.
    Toolbar parent = (Toolbar) customActionBarOutline.getParent();
    parent.setPadding(0, 0, 0, 0);
    parent.e();
  }

  private void showSnackbar() {
    // Debounced emissions can arrive after the activity is finishing or gone, so the snackbar is
    // skipped then.
    if (getActivity() == null || getActivity().isFinishing()) return;
    new AutoSaveSnackbar(getView(), R.layout.autosave_snackbar).show();
  }
}
