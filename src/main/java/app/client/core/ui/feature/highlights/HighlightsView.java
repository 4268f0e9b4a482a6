package app.client.core.ui.feature.highlights;

/**
 * The highlights screen as its presenter sees it.
 */
public interface HighlightsView {
    void setupViews();

    /**
     * Colours the share button (icon and border) in the screen's primary colour.
     */
    void applyShareColor(int color);
}
