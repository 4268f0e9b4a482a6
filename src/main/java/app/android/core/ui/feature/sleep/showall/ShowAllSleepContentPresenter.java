package app.android.core.ui.feature.sleep.showall;

/**
 * The show-all sleep content screen's presenter, as the screen's component hands it out.
 */
public interface ShowAllSleepContentPresenter {
}
