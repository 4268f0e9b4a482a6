package app.main.shared.ui.feature.sleepcoach.trythistoo;

/**
 * The sleep coach's try-this-too screen's presenter, written from the screen: it tracks the screen,
 * the reminder switch and the two meditation buttons (with the member's wake time).
 */
public interface TryThisTooPresenter {
    void start();

    void onReminderToggled(boolean enabled);

    void onSkipMeditationClicked(int wakeTime);

    void onTryMeditationClicked(int wakeTime);
}
