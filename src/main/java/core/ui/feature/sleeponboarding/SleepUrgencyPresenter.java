package core.ui.feature.sleeponboarding;

/**
 * The sleep urgency screen's presenter, written from the screen.
 */
public interface SleepUrgencyPresenter {
    void onViewReady();

    void trackQuestion(String question);

    void trackAnswer(String answer);

    void onYesSelected();

    void onNoSelected();

    void onChoiceSelected(int choice);

    void onNextClicked(int choice);
}
