/*
 * Wraps the subscription API for the app's subscription features: product lists, retention offer
 * validations, cancellation reasons, current subscriptions, purchase reporting and Zendesk
 * cancellation requests. Each method builds its request, calls SubscriptionApi once and returns
 * the result, sometimes mapped or filtered. Only the two purchase-reporting methods route failures
 * through ErrorManager; the others let exceptions propagate unchanged.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.common.subscription.GooglePlayProductTag
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.SubscriptionExtraData
import com.dravivan.android.core.common.subscription.data.network.amazon.ValidateSubscriptionParams
import com.dravivan.android.core.common.subscription.data.network.zendesk.ZendeskCancellationNetwork
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.OfferValidation
import com.dravivan.android.core.common.subscription.models.OfferValidationNetwork
import com.dravivan.android.core.common.user.UserRepository

import okhttp3.ResponseBody
import retrofit2.Response


class SubscriptionRemoteDataSource(
    private val userRepository: UserRepository,
    private val subscriptionApi: SubscriptionApi,
    private val errorManager: ErrorManager
) {
    suspend fun getProducts(isCareOnboarding: Boolean = false): List<GoogleIabProduct> {
        // The country check comes first, so it wins over isCareOnboarding: a user with country
        // code "IN" in care onboarding still gets INDIA_RELAUNCH, and only non-"IN" users can get
        // D2C_CARE.
        val tag = if (userRepository.getCountryCode() == "IN") {
            GooglePlayProductTag.INDIA_RELAUNCH
        } else if (isCareOnboarding) {
            GooglePlayProductTag.D2C_CARE
        } else {
            GooglePlayProductTag.FREE_TRIAL_GLOBAL
        }

        return subscriptionApi.getIabProducts(tag.tag).list
    }

    suspend fun getOfferValidations(type: GooglePlayRetentionOfferProductTag, userId: String):
        List<OfferValidation> =
        subscriptionApi.getOfferValidations(userId, type).items.map(OfferValidationNetwork::toDomainObject)

    suspend fun getSubscriptionCancellationReasons(isActiveOnly: Boolean):
        List<SubscriptionCancellationReason> {
            val reasons = subscriptionApi.getSubscriptionCancellationReasons().cancellationReasons
            // With isActiveOnly false every reason is kept; with true only reasons whose isActive
            // is set remain.
            return reasons.filter { !isActiveOnly || it.isActive }
    }

    /**
     * The ACCESS_CODE extra-data tag is sent on every call, and the response is returned as
     * received.
     */
    suspend fun getUserCurrentSubscriptions(userId: String, allowFreeSubId: Boolean = false):
    UserCurrentSubscriptions =
        subscriptionApi.getUserCurrentSubscriptions(userId, allowFreeSubId, SubscriptionExtraData.ACCESS_CODE.tag)

    suspend fun postAmazonPurchaseComplete(
        userId: String,
        productId: String,
        receipt: String,
        amazonCustomerId: String
    ): ApiResponse =
        try {
            val params = ValidateSubscriptionParams(
                userId,
                productId,
                receipt,
                amazonCustomerId
            )

            subscriptionApi.postAmazonSubscription(params)
        } catch (throwable: Throwable) {
            // Any throwable raised in the try block, including one from building the params, is
            // replaced by whatever parseThrowable returns, and that is thrown instead.
            throw errorManager.parseThrowable(throwable)
        }

    suspend fun postPurchaseComplete(
        userId: String?,
        productId: String?,
        receipt: String?,
        price: Int,
        firstRegistration: Boolean
    ): ApiResponse = try {
        // The nullable arguments are passed to the API unchanged, without checks.
        subscriptionApi.postUserSubscription(
            userId,
            productId,
            receipt,
            price,
            firstRegistration
        )
    } catch (throwable: Throwable) {
        throw errorManager.parseThrowable(throwable)
    }

    suspend fun postZendeskCancellation(
        userId: String,
        cancellationReasonId: List<String>,
        commentField: String
    ): Response<ResponseBody> {
        val networkData = ZendeskCancellationNetwork(
            userId,
            cancellationReasonId,
            commentField
        )
        // Returns the raw Retrofit Response, so HTTP error statuses reach the caller as a response
        // rather than an exception, and the caller must check them.
        return subscriptionApi.postZendeskCancellation(networkData)
    }
}
