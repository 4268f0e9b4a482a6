package app.main.android.ui.feature.presenter;

/**
 * The subscription details screen's presenter, written from the screen: started once the views are
 * bound, finished when they go.
 */
public interface SubscriptionDetailsPresenter {
    void start();

    void onFinish();
}
