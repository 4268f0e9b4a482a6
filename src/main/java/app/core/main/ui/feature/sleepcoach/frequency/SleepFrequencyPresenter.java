package app.core.main.ui.feature.sleepcoach.frequency;

/**
 * The sleep coach's frequency screen's presenter, written from the screen: it tracks the screen,
 * its question, the answer picked, the reasons shown and the next tap.
 */
public interface SleepFrequencyPresenter {
    void start();

    void setQuestion(String question);

    void trackFrequencySelected(String frequency);

    void trackReasonsShown();

    void trackSleepFrequency(String frequency);

    void trackNextClicked();
}
