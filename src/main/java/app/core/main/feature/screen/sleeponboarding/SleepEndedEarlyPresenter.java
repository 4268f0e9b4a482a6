package app.core.main.feature.screen.sleeponboarding;

/**
 * The ended-early sleep session screen's presenter, written from the screen and its binding.
 */
public interface SleepEndedEarlyPresenter {
    void onScreenCreated();

    void onExploreSleepClicked();
}
