package app.core.main.ui.screens.sleepcoach.bedtimeplan;

/**
 * The bedtime plan screen's presenter, written from the screen.
 */
public interface BedtimePlanPresenter {
    void start();

    void onReminderToggled(boolean on);

    void onWakeTimeConfirmed(int wakeTime);
}
