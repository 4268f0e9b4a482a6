/*
 * Declares the store product list, the user's subscription and the buy screen configs.
 * SubscriptionRepository implements each from the subscription service.
 */
package com.dravivan.android.foundation.data.subscription;

import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.IabProduct;
import com.dravivan.android.foundation.models.room.UserSubscription;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The store products and the user's subscriptions.
 */
public interface SubscriptionDataContract {

    interface Repository {
        Single<List<IabProduct>> getIabProducts(String purchaseType, String currency, Boolean available, String locale, String countryCode);

        Single<UserSubscription> getSubscription(String userId);

        Single<List<BuyScreenConfig>> getBuyScreenConfig();

        /**
         * Same lookup as getSubscription, but as an Observable. In SubscriptionRepository both
         * fail when the answer holds no subscription.
         */
        Observable<UserSubscription> getUserSubscriptionObservable(String userId);
    }
}
