package app.client.core.ui.feature.highlights;

/**
 * The highlights screen's module: hands its view to the presenter.
 */
public class HighlightsModule {
    public final HighlightsView view;

    public HighlightsModule(HighlightsView view) {
        this.view = view;
    }
}
