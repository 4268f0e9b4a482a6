package app.core.base.ui.screens.mvp;

/**
 * A v2 screen's presenter, as its fragment hands it out.
 */
public interface Presenter {

    /**
     * The screen is going away: stop the work still running for it.
     */
    void onFinish();
}
