package app.client.core.ui.feature.highlights;

import java.util.ArrayList;

/**
 * The highlights screen as its presenter sees it.
 */
public interface HighlightsView {
    void setupViews();

    /**
     * Colours the share button (icon and border) in the screen's primary colour.
     */
    void applyShareColor(int color);

    /**
     * Shows the highlights, one page each.
     */
    void showHighlights(ArrayList<HighlightContent> highlights);
}
