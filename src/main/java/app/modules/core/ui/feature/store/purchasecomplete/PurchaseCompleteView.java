/*
 * Callbacks the presenter invokes on the main thread, either with the congratulation content or
 * with the failure.
 */
package app.modules.core.ui.feature.store.purchasecomplete;

import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

/**
 * The purchase-complete screen as its presenter drives it.
 */
public interface PurchaseCompleteView {
    /**
     * backgroundHref is null when the config has no background image.
     */
    void showCongrats(BuyScreenComponent buyScreenComponent, BuyScreenImage buyScreenImage, String backgroundHref);

    void showError(Throwable throwable);
}
