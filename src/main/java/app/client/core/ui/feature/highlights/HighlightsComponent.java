package app.client.core.ui.feature.highlights;

/**
 * The highlights screen's subcomponent (AppComponentImpl.HighlightsComponentImpl).
 */
public interface HighlightsComponent {
}
