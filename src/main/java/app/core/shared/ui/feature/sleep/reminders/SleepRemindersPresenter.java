package app.core.shared.ui.feature.sleep.reminders;

/**
 * The sleep reminder screen's presenter (the screen reaches its members through the
 * implementation).
 */
public interface SleepRemindersPresenter {
}
