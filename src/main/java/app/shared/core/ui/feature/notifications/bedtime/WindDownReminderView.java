package app.shared.core.ui.feature.notifications.bedtime;

/**
 * The wind-down reminder screen as its presenter drives it (written from the screen): times are packed
 * as hour * 100 + minute.
 */
public interface WindDownReminderView {
    void showTime(int time);

    void showTimePicker(int time);

    void finishWithTime(int time);

    void closeScreen();
}
