package app.core.base.ui.screens.timeline;

/**
 * The loading row at the end of the v2 journey timeline while a page is fetched.
 */
public class LoadingTimelineModel {
}
