package app.shared.core.ui.screens.sleep.selector;

/**
 * The sleep content selector as its presenter sees it (the screen's fragment, which the presenter casts back to).
 */
public interface SleepContentView {
}
