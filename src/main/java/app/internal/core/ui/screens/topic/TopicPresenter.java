package app.internal.core.ui.screens.topic;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * The topic screen's presenter, as the screen and its rows call it.
 */
public interface TopicPresenter {
    void setTopic(String topicId, String topicName);

    /** The first query of the screen: the topic set last. */
    String getInitialQuery();

    /** Loads the rows of the topic with this id. */
    void load(String topicId);

    /** Loads the topic's rows again from the server. */
    void refresh();

    void onContentSelected(ContentTileObject tile, String categoryId);

    void onUpsellSelected();

    void share(String first, String second);

    void onFinish();
}
