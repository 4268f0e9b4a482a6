package com.dravivan.android.foundation.data.subscription

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.IabProduct
import com.dravivan.android.foundation.models.room.UserSubscription
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The store products and the user's subscriptions, from the subscription service: each answer's
 * models of the asked type. A subscription answer without one is an error.
 */
class SubscriptionRepository(private val subscriptionApi: SubscriptionApi) : SubscriptionDataContract.Repository {

    override fun getIabProducts(purchaseType: String?, currency: String?, available: Boolean?, locale: String?, countryCode: String?): Single<List<IabProduct>> =
            subscriptionApi.getIabProducts(purchaseType, currency, available, locale, countryCode).map { all<IabProduct>(it) }

    override fun getSubscription(userId: String?): Single<UserSubscription> =
            subscriptionApi.getUserSubscription(userId).map { subscription(it) }

    /**
     * No tag is sent: the default buy screens.
     */
    override fun getBuyScreenConfig(): Single<List<BuyScreenConfig>> =
            subscriptionApi.getBuyScreensConfig(null).map { all<BuyScreenConfig>(it) }

    override fun getUserSubscriptionObservable(userId: String): Observable<UserSubscription> =
            subscriptionApi.getUserSubscriptionObservable(userId).map { subscription(it) }

    private fun subscription(response: ApiResponse): UserSubscription =
            all<UserSubscription>(response).firstOrNull() ?: throw NoSuchElementException("no user subscription in the answer")

    private inline fun <reified T> all(response: ApiResponse): List<T> = response.data.orEmpty().filterIsInstance<T>()
}
