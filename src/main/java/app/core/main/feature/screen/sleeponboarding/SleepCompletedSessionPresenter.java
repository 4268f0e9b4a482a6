package app.core.main.feature.screen.sleeponboarding;

/**
 * The completed sleep session screen's presenter, written from the screen and its binding.
 */
public interface SleepCompletedSessionPresenter {
    void onScreenCreated();

    void onExploreSleepClicked();

    void onExploreAppClicked();
}
