package app.main.core.ui.screens.features.sleeperror;

/**
 * The sleep error screen's presenter, written from the screen and its binding.
 */
public interface SleepErrorPresenter {
    void onStart();

    void onRetryClicked();

    void onCloseClicked();
}
