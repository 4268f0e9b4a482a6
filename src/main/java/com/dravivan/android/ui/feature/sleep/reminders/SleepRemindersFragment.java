/*
 * Screen for choosing whether sleep reminders are on and at what time of day. onCreate builds the
 * presenter from a reminders subcomponent of the app component, with this fragment as its view;
 * onCreateView binds the views and starts the presenter, and onDestroyView stops it and unbinds.
 * Handlers such as onSaveClicked and onSwitchChecked read and write the presenter's selectedTime
 * and remindersEnabled, while the SleepRemindersView methods redraw the screen. Times are whole
 * numbers of the form hour * 100 + minute, shared by the picker, the label, the stored preference
 * and the change event.
 */
package com.dravivan.android.ui.feature.sleep.reminders;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.util.Pair;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import dagger.internal.Preconditions;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.shared.common.util.Preferences;
import app.core.shared.common.util.ReminderScheduler;
import app.core.shared.common.util.ViewStyler;
import app.core.shared.domain.analytics.event.EventTracker;
import app.core.shared.domain.analytics.event.TimeSetEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.shared.ui.feature.sleep.reminders.AnimationEndListener;
import app.core.shared.ui.feature.sleep.reminders.SleepRemindersModule;
import app.core.shared.ui.feature.sleep.reminders.SleepRemindersPresenter;
import app.core.shared.ui.feature.sleep.reminders.SleepRemindersPresenterImpl;
import app.core.shared.ui.feature.sleep.reminders.SleepRemindersView;

public class SleepRemindersFragment extends BaseFragment implements SleepRemindersView, TimePickerDialog.OnTimeSetListener {

    /**
     * Set in onCreate; the handlers cast it to SleepRemindersPresenterImpl to reach its fields, so
     * any other implementation fails with ClassCastException.
     */
    public SleepRemindersPresenter presenter;

    public Unbinder unbinder;
    public View rootView;

    /**
     * Colors resolved from resources by SleepRemindersFragment_ViewBinding when the view is bound;
     * they hold 0 until then.
     */
    public int lightSlateBlue;
    public int indigoB;
    public int midnightB;
    public int periwinkleC;

    public ImageView caretImageView;
    public TextView timeTextView;
    public ImageView timeBackgroundImageView;
    public SwitchCompat remindersSwitch;
    public TextView saveTextView;

    public static View getRootView(SleepRemindersFragment fragment) {
        return fragment.rootView;
    }

    /**
     * Stored under navigated_from_onboarding, the key onCreate reads back.
     */
    public static Bundle createArguments(boolean navigatedFromOnboarding) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("navigated_from_onboarding", navigatedFromOnboarding);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean navigatedFromOnboarding = false;
        Bundle arguments = getArguments();
        if (arguments != null) navigatedFromOnboarding = arguments.getBoolean("navigated_from_onboarding", false);

        // the presenter comes from the reminders subcomponent of the app component
        AppComponent injector = ((HsApplication) getActivity().getApplication()).appComponent;
        SleepRemindersModule module = new SleepRemindersModule(this, navigatedFromOnboarding);
        AppComponentImpl appComponent = (AppComponentImpl) injector;
        AppComponentImpl.SleepRemindersComponentImpl sleepRemindersComponent = appComponent.plus(module);
        SleepRemindersModule componentModule = sleepRemindersComponent.module;
        SleepRemindersView remindersView = componentModule.view;
        // checkNotNull throws NullPointerException with this message if the module's view, or
        // below the provided presenter, is null.
        Preconditions.checkNotNull(remindersView, "Cannot return null from a non-@Nullable @Provides method");
        SleepRemindersPresenter providedPresenter =
                componentModule.providePresenter(remindersView, appComponent.analyticsManagerProvider.get());
        Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = providedPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sleep_reminders, container, false);
        // Binding comes before start() so the view fields and colors are already set if the
        // presenter calls back into the view while starting.
        unbinder = ButterKnife.bind(this, rootView);
        ((SleepRemindersPresenterImpl) presenter).start();
        return rootView;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the slide-out-to-top exit gets a custom Animation with an end listener; every other
        // transition returns null and is left to the default handling.
        if (nextAnim == R.anim.sleep_slide_out_top) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new AnimationEndListener(this));
            return animation;
        }

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SleepRemindersPresenterImpl) presenter).stop();
        unbinder.unbind();
    }

    public void onCloseClicked() {
        ((SleepRemindersPresenterImpl) presenter).view.close();
    }

    public void onTimeSelectorClicked() {
        SleepRemindersPresenterImpl remindersPresenter = (SleepRemindersPresenterImpl) this.presenter;
        // Tracks a time_picker event under the presenter's screen name, then opens the picker at
        // the currently selected time split back into hour and minute.
        remindersPresenter.analyticsManager.eventTracker.track(
                new AnalyticsEvent("time_picker", remindersPresenter.getScreenName()));
        Pair<Integer, Integer> hourAndMinute = remindersPresenter.toHourAndMinute(remindersPresenter.selectedTime);
        remindersPresenter.view.showTimePicker(hourAndMinute.first, hourAndMinute.second);
    }

    public void onSaveClicked() {
        SleepRemindersPresenterImpl remindersPresenter = (SleepRemindersPresenterImpl) this.presenter;
        EventTracker eventTracker = remindersPresenter.analyticsManager.eventTracker;
        String screenName = remindersPresenter.getScreenName();
        eventTracker.track(new AnalyticsEvent("alarm_save", screenName));
        // Both values are saved and the reminder schedule updated on every save, even when nothing
        // changed.
        Preferences.setSleepReminderTime(remindersPresenter.selectedTime);
        Preferences.setSleepRemindersEnabled(remindersPresenter.remindersEnabled);
        ReminderScheduler.updateSleepReminders(remindersPresenter.remindersEnabled);
        // The change event is sent only when the switch or the time differs from its initial
        // value; the time goes out zero-padded, so hour 7 and minute 5 become 07:05, with 1.0 for
        // enabled and 0.0 for disabled.
        if (remindersPresenter.initialRemindersEnabled != remindersPresenter.remindersEnabled
                || remindersPresenter.initialTime != remindersPresenter.selectedTime) {
            EventTracker changeTracker = remindersPresenter.analyticsManager.eventTracker;
            Pair<Integer, Integer> hourAndMinute = remindersPresenter.toHourAndMinute(remindersPresenter.selectedTime);
            String time = String.format("%02d:%02d", hourAndMinute.first, hourAndMinute.second);
            String changeScreenName = remindersPresenter.getScreenName();
            double enabledValue = remindersPresenter.remindersEnabled ? 1.0 : 0.0;
            changeTracker.track(new TimeSetEvent("time_set", time, changeScreenName, enabledValue));
        }
        // The view is closed before the sync call, which gets the preference flag and the
        // firebase_sender_id string.
        remindersPresenter.view.close();
        SleepRemindersPresenter currentPresenter = this.presenter;
        boolean syncEnabled = Preferences.shouldSyncSleepReminders();
        String senderId = getContext().getResources().getString(R.string.firebase_sender_id);
        ((SleepRemindersPresenterImpl) currentPresenter).syncReminders(syncEnabled, senderId);
    }

    public void onSwitchChecked(CompoundButton button, boolean checked) {
        SleepRemindersPresenterImpl remindersPresenter = (SleepRemindersPresenterImpl) this.presenter;
        // Only the presenter state and the screen change here; nothing is persisted until
        // onSaveClicked.
        remindersPresenter.remindersEnabled = checked;
        remindersPresenter.view.setRemindersEnabled(checked);
    }

    // region interface

    @Override
    public void applyDefaultColors() {
        ViewStyler.applyTextColor(saveTextView, indigoB);
        setStatusbarColor(midnightB);
        setNavigationBarColor(midnightB);
    }

    @Override
    public void close() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showTimePicker(int hour, int minute) {
        // The clock style follows the device's 24-hour setting, and the chosen time comes back
        // through onTimeSet on this fragment.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                R.style.TimePickerDialog,
                this,
                hour,
                minute,
                DateFormat.is24HourFormat(getContext()));

        if (Build.VERSION.SDK_INT < 21) {
            timePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // times are kept as hour * 100 + minute
        int time = (hour * 100) + minute;
        // For example 7:05 pm arrives as hour 19 and minute 5 and is stored as 1905; only the
        // presenter and the label change, nothing is saved yet.
        SleepRemindersPresenterImpl remindersPresenter = (SleepRemindersPresenterImpl) presenter;
        remindersPresenter.selectedTime = time;
        remindersPresenter.view.updateTimeText(time);
    }

    @Override
    public void updateTimeText(int time) {
        // 1905 gives hour 19, which 19 / 12 = 1 marks pm and 19 % 12 shows as 7, with minute 5
        // padded to 05; 30 gives hour 0, am, shown as 12, with minute 30.
        int absoluteTime = Math.abs(time);
        int hour = absoluteTime / 100;
        String timeOfDay = hour / 12 == 0 ? "am" : "pm";
        // 12-hour clock; the hour text carries the separator
        String hours = "" + (hour == 12 || hour == 0 ? 12 : hour % 12) + ":";
        int minute = absoluteTime % 100;
        String minutes = "" + minute;
        String minuteValue = minute < 10 ? "0" + minutes : minutes;
        // The string resource receives three parts: the hour text with its colon, the two-digit
        // minutes, and am or pm.
        timeTextView.setText(getString(R.string.meditate_at_time, hours, minuteValue, timeOfDay));
    }

    @Override
    public void setRemindersEnabled(boolean enabled) {
        // setChecked notifies the switch's listener only when the state changes, so a call from
        // onSwitchChecked, where the state already matches, does not loop back.
        remindersSwitch.setChecked(enabled);
        // A disabled background image no longer fires its click listener, so the picker cannot be
        // opened while reminders are off.
        timeBackgroundImageView.setEnabled(enabled);

        // The state changes only the text and caret color, periwinkleC or lightSlateBlue; the
        // background keeps indigoB in both cases.
        if (enabled) {
            timeTextView.setTextColor(periwinkleC);
            caretImageView.setColorFilter(periwinkleC);
            timeBackgroundImageView.setColorFilter(indigoB);
        } else {
            timeTextView.setTextColor(lightSlateBlue);
            caretImageView.setColorFilter(lightSlateBlue);
            timeBackgroundImageView.setColorFilter(indigoB);
        }
    }

    // endregion
}
