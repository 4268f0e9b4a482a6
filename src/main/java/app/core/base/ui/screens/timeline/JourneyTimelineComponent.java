package app.core.base.ui.screens.timeline;

/**
 * The v2 journey timeline's subcomponent (AppComponentImpl.JourneyTimelineComponentImpl).
 */
public interface JourneyTimelineComponent {
}
