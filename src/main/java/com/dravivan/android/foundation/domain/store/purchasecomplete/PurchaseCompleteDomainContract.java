/*
 * Declares the data a purchase-complete screen loads: all buy screen configs, then each config's
 * success components and background images, then each component's images. The Maybe results may
 * complete without a list, unlike the Single of configs.
 */
package com.dravivan.android.foundation.domain.store.purchasecomplete;

import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface PurchaseCompleteDomainContract {
    interface UseCase {
        Single<List<BuyScreenConfig>> getBuyScreenConfigs();

        Maybe<List<BuyScreenComponent>> getBuyScreenSuccessComponents(BuyScreenConfig purchaseSuccessConfig);

        Maybe<List<BuyScreenImage>> getBuyScreenImages(BuyScreenComponent purchaseCompleteComponent);

        Maybe<List<BuyScreenImage>> getBackgroundImageBuyScreenImages(BuyScreenConfig buyScreenConfig);
    }
}
