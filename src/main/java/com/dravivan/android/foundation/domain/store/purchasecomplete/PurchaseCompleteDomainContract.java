package com.dravivan.android.foundation.domain.store.purchasecomplete;

import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

import java.util.List;

import s.f.m;
import s.f.y_2;

/**
 * Purchase-complete screen reads: configs come from the subscription repository, components and
 * images from local buy screen storage.
 */
public interface PurchaseCompleteDomainContract {
    interface UseCase {
        y_2<List<BuyScreenConfig>> getBuyScreenConfigs();

        m<List<BuyScreenComponent>> getBuyScreenSuccessComponents(BuyScreenConfig purchaseSuccessConfig);

        m<List<BuyScreenImage>> getBuyScreenImages(BuyScreenComponent purchaseCompleteComponent);

        m<List<BuyScreenImage>> getBackgroundImageBuyScreenImages(BuyScreenConfig buyScreenConfig);
    }
}
