package app.main.core.ui.screens.features.sleeperror;

/**
 * The sleep error screen as its presenter sees it, written from SleepErrorFragment.
 */
public interface SleepErrorView {
    void dismissError();

    void closeScreen();
}
