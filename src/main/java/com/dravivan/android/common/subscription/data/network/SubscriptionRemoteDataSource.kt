/*
 * Wraps SubscriptionApi calls for products, offer validations, subscriptions and cancellation. The
 * suspend methods return the API result directly or after mapping or filtering it. The two
 * Single-returning methods hand errors to errorManager.handleSingleError(). The India relaunch
 * flag is computed once, when the object is built, so a later change to the feature state or the
 * country code is not seen by getProducts.
 */
package com.dravivan.android.common.subscription.data.network

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi
import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptions
import com.dravivan.android.core.common.subscription.data.network.zendesk.ZendeskCancellationNetwork
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.OfferValidation
import com.dravivan.android.core.common.subscription.models.Upgrade
import com.dravivan.android.core.common.user.UserRepository
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Product list key sent to getIabProducts when the India relaunch flag is off.
 */
const val FREE_TRIAL_GLOBAL = "free_trial_global"

class SubscriptionRemoteDataSource(
    userRepository: UserRepository,
    experimenterManager: ExperimenterManager,
    private val subscriptionApi: SubscriptionApi,
    private val errorManager: ErrorManager
) {

    /**
     * Flag to indicate whether India relaunch pricing applies: the feature is enabled and the user's
     * country code is India.
     */
    private val isIndiaRelaunch = experimenterManager.getFeatureState(Feature.IndiaRelaunch) && userRepository.getCountryCode() == "IN"

    suspend fun getOfferValidations(
        type: Upgrade,
        userId: String,
    ): List<OfferValidation> = subscriptionApi.getOfferValidations(userId, type).items.map { it.toDomainObject() }

    suspend fun getProducts(): List<GoogleIabProduct> {
        // Uses the IndiaRelaunch feature's own featureKey as the list key when the flag holds,
        // otherwise FREE_TRIAL_GLOBAL.
        val productList = if (isIndiaRelaunch) Feature.IndiaRelaunch.featureKey else FREE_TRIAL_GLOBAL
        return subscriptionApi.getIabProducts(productList).list
    }

    /**
     * With isActiveOnly false every reason is kept; with true only reasons whose isActive()
     * returns true remain.
     */
    suspend fun getSubscriptionCancellationReasons(isActiveOnly: Boolean) =
        subscriptionApi.getSubscriptionCancellationReasons().cancellationReasons.filter { !isActiveOnly || it.isActive() }

    /**
     * An error from the API Single is passed to errorManager.handleSingleError(), which supplies
     * the Single the subscriber receives instead.
     */
    fun getSubscriptions(userId: String): Single<ApiResponse> =
        subscriptionApi.getUserSubscription(userId).onErrorResumeNext(errorManager.handleSingleError())

    /**
     * allowFreeSubId defaults to false and is forwarded unchanged to the API.
     */
    suspend fun getUserCurrentSubscriptions(
        userId: String,
        allowFreeSubId: Boolean = false,
    ): UserCurrentSubscriptions = subscriptionApi.getUserCurrentSubscriptions(userId, allowFreeSubId)

    /**
     * Uses the same error routing as getSubscriptions; every argument is passed through unchanged.
     */
    fun postPurchaseComplete(
        userId: String,
        productId: String,
        receipt: String,
        price: Int,
        firstRegistration: Boolean,
    ) = subscriptionApi.postUserSubscription(
        userId,
        productId,
        receipt,
        price,
        firstRegistration
    ).onErrorResumeNext(errorManager.handleSingleError())

    /**
     * Returns the raw Retrofit Response, so the caller must check the HTTP status itself.
     */
    suspend fun postZendeskCancellation(
        userId: String,
        cancellationReasonId: List<String>,
        commentField: String,
    ): Response<ResponseBody> = subscriptionApi.postZendeskCancellation(
        ZendeskCancellationNetwork(
            userId,
            cancellationReasonId,
            commentField,
        )
    )
}
