package app.modules.core.ui.feature.store.purchasecomplete;

/**
 * The module of the purchase-complete screen's subcomponent: the screen as its view.
 */
public class PurchaseCompleteModule {
    public final PurchaseCompleteView view;

    public PurchaseCompleteModule(PurchaseCompleteView view) {
        this.view = view;
    }
}
