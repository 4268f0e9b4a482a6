package app.android.core.ui.feature.sleep.showall;

/**
 * The show-all sleep content screen as its presenter sees it (the screen's fragment, which the presenter casts back to).
 */
public interface ShowAllSleepContentView {
}
