package app.main.android.ui.feature.presenter.subscriptiondetails;

import app.main.android.ui.feature.presenter.SubscriptionDetailsView;

/**
 * Provides the subscription details screen's view to its presenter.
 */
public class SubscriptionDetailsModule {
    public final SubscriptionDetailsView view;

    public SubscriptionDetailsModule(SubscriptionDetailsView view) {
        this.view = view;
    }
}
