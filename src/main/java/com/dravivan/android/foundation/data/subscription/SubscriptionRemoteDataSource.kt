/*
 * Implements the remote side of the subscription data contract on top of SubscriptionApi, turning
 * its ApiResponse results into Rx streams of app models. Subscription and buy-screen reads compose
 * rxTransforms.parseResponse() and then map the response's data field into UserSubscription or a
 * BuyScreenConfig list through DateUtils. Product reads instead compose parseSingleErrors() and
 * pass the ApiResponse through unmapped.
 */
package com.dravivan.android.foundation.data.subscription

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.UserSubscription
import com.dravivan.android.foundation.utils.RxTransforms
import io.reactivex.Observable
import io.reactivex.Single
import util.mapping.DateUtils

class SubscriptionRemoteDataSource(private val rxTransforms: RxTransforms, private val subscriptionApi: SubscriptionApi) : SubscriptionDataContract.RemoteDataSource {

    override fun getIabProducts(userId: String?, packageName:String?, showFreeTrialOverride: Boolean?, experimentName: String, experimentVariation: String): Single<ApiResponse> {
        // A blank experiment name sends no tag at all
        val tag = if(experimentName.isBlank()) null else experimentName
        // A null flag stays null, so Retrofit omits the query; true becomes "true".
        val showFreeTrialOverrideText = showFreeTrialOverride?.toString()
        // Only this method uses parseSingleErrors and skips mapping, so callers get the
        // ApiResponse itself.
        return subscriptionApi.getIabProducts(userId, packageName, showFreeTrialOverrideText, tag).compose(rxTransforms.parseSingleErrors())
    }

    override fun getSubscription(userId: String?): Single<UserSubscription> {
        // The data field of the parsed response is mapped into one UserSubscription by
        // DateUtils.mapObject.
        return subscriptionApi.getUserSubscription(userId).compose(rxTransforms.parseResponse())
                .map { DateUtils.mapObject(it.data, UserSubscription::class.java) }
    }

    override fun getUserSubscriptionObservable(userId: String): Observable<UserSubscription> {
        return subscriptionApi.getUserSubscriptionObservable(userId).compose(rxTransforms.parseResponse())
                .map { DateUtils.mapObject(it.data, UserSubscription::class.java) }
    }

    /**
     * Passing null for the tag means the request is sent with no tag query, and the data is mapped
     * as a list.
     */
    override fun getBuyScreenConfig(): Single<List<BuyScreenConfig>>
            = subscriptionApi.getBuyScreensConfig(null).compose(rxTransforms.parseResponse())
            .map { DateUtils.mapList(it.data, BuyScreenConfig::class.java) }
}
