package app.shared.core.ui.screens.sleep.selector;

/**
 * The sleep content selector's presenter, as the screen's component hands it out.
 */
public interface SleepContentPresenterContract {
}
