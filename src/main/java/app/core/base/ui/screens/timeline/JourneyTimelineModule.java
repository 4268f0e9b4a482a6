package app.core.base.ui.screens.timeline;

/**
 * Hands the journey timeline's view to its presenter.
 */
public class JourneyTimelineModule {
    public final JourneyTimelineView view;

    public JourneyTimelineModule(JourneyTimelineView view) {
        this.view = view;
    }
}
