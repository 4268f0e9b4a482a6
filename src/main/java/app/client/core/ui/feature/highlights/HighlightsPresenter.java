package app.client.core.ui.feature.highlights;

import java.util.ArrayList;

/**
 * The highlights screen's presenter: started with the pages, the primary colour (-1 for none) and
 * whether a session has just ended; told of the next, share and play taps and of the end.
 */
public interface HighlightsPresenter {
    void start(ArrayList<HighlightContent> highlights, int primaryColor, boolean launchedPostSession);

    void onNextHighlightClick();

    void onShareClick(String shareContent);

    void onPlayClick();

    void onFinish();
}
