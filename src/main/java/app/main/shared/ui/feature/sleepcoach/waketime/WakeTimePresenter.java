package app.main.shared.ui.feature.sleepcoach.waketime;

/**
 * The sleep coach's wake-time screen's presenter, written from the screen: it tracks the screen,
 * its question, the picker's opening, the wake time picked and the reasons shown.
 */
public interface WakeTimePresenter {
    void start();

    void onScreenResumed(String question);

    void onSetWakeTimeClicked();

    void onWakeTimeSelected(String wakeTime);

    void onReasonMessageShown();
}
