package app.modules.core.ui.feature.store.purchasecomplete;

/**
 * The purchase-complete screen's subcomponent (AppComponentImpl.PurchaseCompleteComponentImpl),
 * written from the screen, which only holds it.
 */
public interface ActivityComponent {
}
