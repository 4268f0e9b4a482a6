package app.main.shared.ui.feature.sleepcoach.waketime;

/**
 * The sleep coach's wake-time screen as its host sees it, written from the screen: its question is
 * set going once the screen is shown, and its next button can be turned off.
 */
public interface WakeTimeView {
    void setUpScreen();

    void disableInteraction();
}
