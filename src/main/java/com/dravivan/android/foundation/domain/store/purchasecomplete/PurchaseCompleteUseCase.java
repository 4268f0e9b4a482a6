/*
 * Serves purchase-complete screen data by delegation only. Configs come from the subscription
 * repository, while components and images come from the local buy screen data source. Calls chain
 * by argument: a config from the first result selects components and background images, and a
 * component selects its images. No state is kept beyond the two final references.
 */
package com.dravivan.android.foundation.domain.store.purchasecomplete;

import com.dravivan.android.foundation.data.buyscreen.BuyScreenLocalDataSource;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class PurchaseCompleteUseCase implements PurchaseCompleteDomainContract.UseCase {
    public final SubscriptionDataContract.Repository subscriptionRepository;
    public final BuyScreenLocalDataSource buyScreenLocalDataSource;

    public PurchaseCompleteUseCase(final SubscriptionDataContract.Repository subscriptionRepository,
                                   final BuyScreenLocalDataSource buyScreenLocalDataSource) {

        this.subscriptionRepository = subscriptionRepository;
        this.buyScreenLocalDataSource = buyScreenLocalDataSource;
    }

    @Override
    public Single<List<BuyScreenConfig>> getBuyScreenConfigs() {
        return subscriptionRepository.getBuyScreenConfig();
    }

    @Override
    public Maybe<List<BuyScreenComponent>> getBuyScreenSuccessComponents(final BuyScreenConfig purchaseSuccessConfig) {
        // Passes the config straight through, so the local data source alone decides which
        // components count as success components.
        return buyScreenLocalDataSource.buyScreenSuccessComponents(purchaseSuccessConfig);
    }

    @Override
    public Maybe<List<BuyScreenImage>> getBuyScreenImages(final BuyScreenComponent purchaseCompleteComponent) {
        return buyScreenLocalDataSource.buyScreenImages(purchaseCompleteComponent);
    }

    @Override
    public Maybe<List<BuyScreenImage>> getBackgroundImageBuyScreenImages(final BuyScreenConfig buyScreenConfig) {
        // Unlike getBuyScreenImages, this looks images up by config rather than by component.
        return buyScreenLocalDataSource.backgroundImageBuyScreenImages(buyScreenConfig);
    }
}
