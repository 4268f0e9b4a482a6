package app.core.main.ui.feature.sleepcoach.frequency;

/**
 * The sleep coach's frequency screen as its host and presenter see it, written from the screen:
 * its entrance animations start, and its next button can be turned off.
 */
public interface SleepFrequencyView {
    void startAnimations();

    void disableNextButton();
}
