package app.modules.core.ui.feature.store.purchasecomplete;

/**
 * The purchase-complete screen's presenter: started when the screen is created, finished when it goes.
 */
public interface PurchaseCompletePresenter {
    void onCreate();

    void onFinish();
}
