package app.main.android.ui.feature.presenter;

/**
 * The subscription details screen as its presenter sees it, written from the screen.
 */
public interface SubscriptionDetailsView {
    void showPlanType(String type);

    void close();
}
