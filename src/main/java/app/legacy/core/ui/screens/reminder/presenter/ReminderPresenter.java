package app.legacy.core.ui.screens.reminder.presenter;

/** What the reminder settings screen hands on: the push switch as the user sets it, and the push registration after a save. */
public interface ReminderPresenter {

    void onReminderToggled(boolean enabled);

    void registerReminder(String pushToken, String senderId);
}
