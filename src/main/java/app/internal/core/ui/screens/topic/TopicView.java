package app.internal.core.ui.screens.topic;

import app.internal.core.ui.widgets.list.ListItem;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

import java.util.List;

/**
 * What the topic presenter asks of its screen (written from the screen's implementation).
 */
public interface TopicView {
    void setItems(List<ListItem> items);

    void stopRefreshing();

    void showErrorDialog();

    void onContentClicked(ContentTileObject item, String containerId);

    void onFreeTrialClicked();

    void onShareRequested();

    void onShareClicked(String url, String text);

    void onDeeplinkOpened(String deeplink);
}
