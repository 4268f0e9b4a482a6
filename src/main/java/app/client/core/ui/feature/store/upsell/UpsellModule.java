package app.client.core.ui.feature.store.upsell;

/**
 * The module of the upsell screen's subcomponent: the screen as its view.
 */
public class UpsellModule {
    public final UpsellView view;

    public UpsellModule(UpsellView view) {
        this.view = view;
    }
}
