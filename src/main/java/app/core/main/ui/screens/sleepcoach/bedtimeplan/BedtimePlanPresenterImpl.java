/*
 * Records analytics for the sleep coach's bedtime plan screen: a screen view on start, and a tap
 * for each reminder toggle and each wake time confirmation, all under one screen name.
 */
package app.core.main.ui.screens.sleepcoach.bedtimeplan;

import app.core.main.common.SharedServices;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep coach's bedtime plan screen: it is tracked as viewed on start, and the
 * reminder toggle and the confirmed wake time as taps.
 */
public class BedtimePlanPresenterImpl implements BedtimePlanPresenter, Presenter {
    /**
     * Every event here uses this as its screen, so changing it renames all three events at once.
     */
    private static final String SCREEN = "sleep_coach_bedtime_plan";

    private final BedtimePlanView view;
    private final AnalyticsTracker tracker;
    private final SharedServices services;

    public BedtimePlanPresenterImpl(BedtimePlanView view, AnalyticsTracker tracker, SharedServices services) {
        this.view = view;
        this.tracker = tracker;
        this.services = services;
    }

    @Override
    public void start() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep_coach", SCREEN));
    }

    @Override
    public void onReminderToggled(boolean on) {
        // The toggle's new state picks the tap's name: true gives reminder_on, false gives
        // reminder_off.
        tracker.trackButtonTap(null, new ButtonTapEvent(on ? "reminder_on" : "reminder_off", SCREEN));
    }

    @Override
    public void onWakeTimeConfirmed(int wakeTime) {
        // The event carries a fixed name, and the wake time passed in is not part of it.
        tracker.trackButtonTap(null, new ButtonTapEvent("confirm_wake_time", SCREEN));
    }
}
