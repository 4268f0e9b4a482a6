package app.shared.core.ui.screens.sleep.categories;

import app.shared.core.ui.common.content.SleepCategoryItem;

import java.util.List;

/**
 * The sleep categories screen as its presenter sees it: the loaded categories, or the error of a failed load.
 */
public interface SleepCategoriesView {
    void showTopics(List<SleepCategoryItem> topicList);

    void showError(Throwable throwable);
}
