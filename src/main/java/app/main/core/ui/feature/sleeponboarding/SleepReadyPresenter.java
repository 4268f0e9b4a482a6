package app.main.core.ui.feature.sleeponboarding;

/**
 * The sleep onboarding ready screen's presenter, written from the screen.
 */
public interface SleepReadyPresenter {
    void onViewReady();

    void setSelectedCast(int castIndex);

    void onCastSelected();
}
