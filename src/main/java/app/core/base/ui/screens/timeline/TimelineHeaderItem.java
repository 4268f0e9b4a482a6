package app.core.base.ui.screens.timeline;

/**
 * The header row on top of the v2 journey timeline.
 */
public class TimelineHeaderItem {
}
