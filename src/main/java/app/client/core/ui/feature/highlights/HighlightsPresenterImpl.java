/*
 * start stores the pages and the post-session flag and hands the pages to the view. It colours the
 * share button only when a colour was given, then records a screen view. Each tap handler only
 * sends a button-tap event under the "highlights" screen. onFinish drops the stored list, so start
 * has to run again before the list is available.
 */
package app.client.core.ui.feature.highlights;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.domain.highlights.HighlightsUseCase;

import java.util.ArrayList;

/**
 * Shows the highlights screen's pages, tracks it as viewed, colours its share button when the opener passed a primary
 * colour (-1 means none) and reports the next, share and play taps.
 */
public class HighlightsPresenterImpl implements HighlightsPresenter {
    public final HighlightsView view;
    public final HighlightsUseCase useCase;
    public final AnalyticsTracker analyticsTracker;
    public ArrayList<HighlightContent> highlights;
    public boolean launchedPostSession;

    public HighlightsPresenterImpl(HighlightsView view, HighlightsUseCase useCase, AnalyticsTracker analyticsTracker) {
        this.view = view;
        this.useCase = useCase;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void start(ArrayList<HighlightContent> highlights, int primaryColor, boolean launchedPostSession) {
        this.highlights = highlights;
        this.launchedPostSession = launchedPostSession;
        view.showHighlights(highlights);
        // -1 is the sign for no colour. A real colour whose int value is -1 (opaque white,
        // 0xFFFFFFFF) therefore cannot be applied.
        if (primaryColor != -1) {
            view.applyShareColor(primaryColor);
        }
        analyticsTracker.track(null, new ScreenViewEvent("highlights"));
    }

    @Override
    public void onNextHighlightClick() {
        analyticsTracker.track(null, new ButtonTapEvent("next_highlight", "highlights"));
    }

    @Override
    public void onShareClick(String shareContent) {
        analyticsTracker.track(null, new ButtonTapEvent("share_button", "highlights"));
    }

    @Override
    public void onPlayClick() {
        analyticsTracker.track(null, new ButtonTapEvent("play_button", "highlights"));
    }

    @Override
    public void onFinish() {
        // Only the list is released; launchedPostSession keeps its value.
        highlights = null;
    }
}
