package app.shared.core.ui.feature.notifications.bedtime;

/**
 * The bedtime reminder screen's presenter (written from the screen and its binding): it shows the
 * stored time, opens the time picker on the time row, takes the picked time and saves it.
 */
public interface BedtimeReminderPresenter {
    void start();

    void onTimeSelectorClicked();

    void onTimeSet(int hour, int minute);

    void onSaveClicked();
}
