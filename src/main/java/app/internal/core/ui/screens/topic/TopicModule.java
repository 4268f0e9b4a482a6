package app.internal.core.ui.screens.topic;

import com.dravivan.android.ui.feature.topic.TopicFragment;

/**
 * The module of the topic screen's subcomponent: the screen as the presenter's view and the deeplink it
 * was opened with (may be null).
 */
public class TopicModule {
    public final TopicFragment fragment;
    public final String deeplink;

    public TopicModule(TopicFragment fragment, String deeplink) {
        this.fragment = fragment;
        this.deeplink = deeplink;
    }
}
