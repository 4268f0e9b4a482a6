package app.core.base.ui.screens.timeline;

import java.util.List;

/**
 * The v2 journey timeline screen, as its presenter drives it.
 */
public interface JourneyTimelineView {

    void addLoadingItem();

    void addTimelineItems(List<BaseTimelineModel> newItems);

    void showTimeline();

    void removeScrollListener();
}
