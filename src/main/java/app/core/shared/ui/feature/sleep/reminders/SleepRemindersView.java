package app.core.shared.ui.feature.sleep.reminders;

/**
 * The sleep reminder screen as its presenter sees it, written from SleepRemindersFragment.
 */
public interface SleepRemindersView {
    void applyDefaultColors();

    void close();

    void showTimePicker(int hour, int minute);

    void updateTimeText(int time);

    void setRemindersEnabled(boolean enabled);
}
