package app.shared.core.ui.screens.sleep.categories;

/**
 * Loads a topic's sleep categories for its screen.
 */
public interface SleepCategoriesPresenter {
    void loadTopics(String topicId, String topicName);
}
