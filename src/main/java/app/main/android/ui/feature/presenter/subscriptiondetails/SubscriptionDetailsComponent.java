package app.main.android.ui.feature.presenter.subscriptiondetails;

/**
 * The subscription details screen's subcomponent of the v2 component (AppComponentImpl builds it
 * from a SubscriptionDetailsModule).
 */
public interface SubscriptionDetailsComponent {
}
