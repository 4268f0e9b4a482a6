package app.core.shared.ui.feature.sleep.reminders;

import androidx.core.util.Pair;

import app.common.base.metrics.AnalyticsManager;
import app.core.shared.common.util.Preferences;

import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the sleep reminder being edited: the stored switch and time when the screen starts, and
 * the choices made since (the screen stores them on save).
 */
public class SleepRemindersPresenterImpl implements SleepRemindersPresenter {
    public final SleepRemindersView view;
    public final AnalyticsManager analyticsManager;
    public final boolean navigatedFromOnboarding;

    public boolean initialRemindersEnabled;
    public boolean remindersEnabled;
    public int initialTime;
    public int selectedTime;

    public SleepRemindersPresenterImpl(SleepRemindersView view, AnalyticsManager analyticsManager,
            boolean navigatedFromOnboarding) {
        this.view = view;
        this.analyticsManager = analyticsManager;
        this.navigatedFromOnboarding = navigatedFromOnboarding;
    }

    public void start() {
        initialRemindersEnabled = remindersEnabled = Preferences.isSleepRemindersEnabled();
        initialTime = selectedTime = Preferences.getSleepReminderTime();
        view.applyDefaultColors();
        view.updateTimeText(selectedTime);
        view.setRemindersEnabled(remindersEnabled);
        analyticsManager.eventTracker.track(new ScreenViewEvent("sleep", getScreenName()));
    }

    /** Nothing to release: the sync started on save outlives the screen. */
    public void stop() {
    }

    public String getScreenName() {
        return navigatedFromOnboarding ? "sleep_onboarding_reminders" : "sleep_reminders";
    }

    /** 2130 gives (21, 30). */
    public Pair<Integer, Integer> toHourAndMinute(int time) {
        return new Pair<>(time / 100, time % 100);
    }

    /**
     * When the reminders are synced, registers the device with the push service of the sender
     * (its token is kept for the reminder service), off the main thread.
     */
    public void syncReminders(boolean syncEnabled, String senderId) {
        if (!syncEnabled) {
            return;
        }
        Completable.fromAction(() -> {
            String token = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
            if (token != null) {
                Preferences.setPushToken(token);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }
}
