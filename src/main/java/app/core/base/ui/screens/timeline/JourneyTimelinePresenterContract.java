package app.core.base.ui.screens.timeline;

/**
 * The v2 journey timeline's presenter, as its fragment, binding and rows call it.
 */
public interface JourneyTimelinePresenterContract {

    void onLoadFirstPage(String utcOffset, boolean isFreeUser);

    void onFinish();

    void onStartBasicsClicked();

    void onTimelineItemSelected(BaseTimelineModel item);
}
