package app.core.main.ui.feature.notifications.bedtime;

/**
 * The bedtime notifications screen as its presenter drives it (written from the screen): the
 * wind-down and bedtime reminders' times (hour * 100 + minute) and switches, their reminder
 * screens and the edit mode.
 */
public interface BedtimeNotificationView {
    void showWindDownTime(int time);

    void showBedtime(int time);

    void setWindDownChecked(boolean isChecked);

    void toggleWindDownSwitch();

    void setBedtimeChecked(boolean isChecked);

    void toggleBedtimeSwitch();

    void openWindDownReminder();

    void openBedtimeReminder();

    void showEditMode();

    void hideEditMode();
}
