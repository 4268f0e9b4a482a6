/*
 * Fetches subscription products and the user's current subscriptions from a remote data source and
 * stores the chosen subscription's business model and state in the user repositories. It also
 * reports completed purchases to the backend, choosing the Amazon or non-Amazon endpoint, and
 * works out which Google Play retention offers a user qualifies for. Data flows from the remote
 * source through the two mappers into `userRepository` and `userLocalRepository`. Retention checks
 * read flags and the subscription state from `userRepository`, alongside an experiment variation.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.GooglePlayProduct
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.SubscriptionDetails
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.OfferValidation
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.subscription.models.Voucher
import com.dravivan.android.core.common.subscription.models.isCoaching
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper
import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import com.dravivan.android.core.interfaces.Logger

import java.util.Collections
import java.util.Locale

class SubscriptionRepository(
    private val subscriptionRemoteDataSource: SubscriptionRemoteDataSource,
    private val userRepository: UserRepository,
    private val mobileServicesManager: MobileServicesManager,
    private val variationExperimenter: VariationExperimenter,
    private val errorManager: ErrorManager,
    private val logger: Logger,
    private val subscriptionToBusinessModelMapper: UserCurrentSubscriptionNetworkToBusinessModelMapper,
    private val currentSubscriptionToStateMapper: UserCurrentSubscriptionNetworkToStateMapper,
    private val userLocalRepository: UserLocalRepository
) {

    /**
     * Passes the onboarding flag straight to the remote source and returns its product list
     * unchanged.
     */
    suspend fun getProducts(isCareOnboarding: Boolean = false): List<GoogleIabProduct> {
        return subscriptionRemoteDataSource.getProducts(isCareOnboarding)
    }
    
    /** Get all current subscriptions for the user and save the state of the one to be displayed first.
     * Returns the last non-coaching subscription and, if requested, the last coaching subscription.
     */
    suspend fun getAndSaveCurrentSubscriptions(shouldIncludeCoachingSub: Boolean = false): SubscriptionDetails {
        // Each category slot is overwritten on every match, so the last subscription of each kind
        // in response order wins.
        var subscription: UserCurrentSubscriptionNetwork? = null
        var coachingSubscription: UserCurrentSubscriptionNetwork? = null
        var excludedCoachingSubscription: UserCurrentSubscriptionNetwork? = null
        try {
            val response = subscriptionRemoteDataSource.getUserCurrentSubscriptions(userId = userRepository.userId)

            response.subscriptions.forEach { sub ->
                val accessCode = response.accessCodes.find { it.code == sub.voucher?.code }

                if (accessCode?.hasCoachingEntitlements() == true) {
                    if (shouldIncludeCoachingSub) {
                        coachingSubscription = sub
                    } else {
                        // This slot is only a fallback for saving state and is never returned to
                        // the caller.
                        excludedCoachingSubscription = sub
                    }
                } else {
                    subscription = sub
                }
            }

            // Non-coaching subscriptions take priority over coaching ones
            val activeSubDetails = subscription ?: coachingSubscription ?: excludedCoachingSubscription

            // Nothing is saved when the response has no subscriptions, so the previously stored
            // business model and state stay as they were.
            if (activeSubDetails != null) {
                userRepository.setBusinessModelFromSubscription(subscriptionToBusinessModelMapper(activeSubDetails))
                userRepository.setSubscriptionState(currentSubscriptionToStateMapper(activeSubDetails))
                userLocalRepository.onCurrentSubscriptionStateFetched()
            }

        } catch (throwable: Exception) {
            // A 404 is read as the user having no subscription and marks them FREE. Every other
            // failure is only logged, so stored state is left untouched.
            val error = errorManager.parseThrowable(throwable)
            if (error is NetworkErrorException && error.status == 404) {
                userRepository.setBusinessModelFromSubscription(UserBusinessModel.FREE)
            } else {
                logger.error(
                    throwable,
                    "Error fetching current subscription:\n${throwable.getErrorMessage("SubscriptionRepository")}"
                )
            }
        }
        // With only a coaching subscription and `shouldIncludeCoachingSub` false, its state is
        // saved, yet this returns `SubscriptionDetails(null, null)`. After a failure, it returns
        // whatever was assigned before the throw.
        return SubscriptionDetails(subscription, coachingSubscription)
    }

    private fun AccessCode.hasCoachingEntitlements() = entitlements.any { it.isCoaching() }

    suspend fun postPurchaseComplete(purchase: HeadspacePurchase): UserSubscription? {
        // When Amazon services are unavailable, the purchase goes to the non-Amazon endpoint with
        // fixed `0` and `false` arguments. Otherwise the Amazon endpoint also receives the Amazon
        // user id.
        val response = if (!mobileServicesManager.isAmazonServiceAvailable()) {
            subscriptionRemoteDataSource.postPurchaseComplete(
                userRepository.userId,
                purchase.productId,
                purchase.purchaseToken,
                0,
                false
            )
        } else {
            subscriptionRemoteDataSource.postAmazonPurchaseComplete(
                userRepository.userId,
                purchase.productId,
                purchase.purchaseToken,
                mobileServicesManager.getAmazonUserId()
            )
        }

        // Null `data` yields null. A non-null list that holds no `UserSubscription` makes
        // `first()` throw `NoSuchElementException`.
        return response.data?.filterIsInstance<UserSubscription>()?.first()
    }

    /**
     * Fetch user's eligibility for any available GooglePlay retention offers
     */
    fun getEligibleUpgrade(status: SubscriptionStatus): List<GooglePlayRetentionOfferProductTag> {
        val list = mutableListOf<GooglePlayRetentionOfferProductTag>()

        // Offers are considered only for users with no queued subscription, who are not B2B users,
        // and whose status platform is the Google Play store string resource. Any other user gets
        // an empty list.
        if (!userRepository.hasQueuedSub() &&
            !userRepository.isB2BUser() &&
            status.platformResId == R.string.google_play_store
        ) {
            // The status code is lowercased with the root locale so that matching against the
            // product tags is not changed by the device locale.
            val subscriptionVariant = status.code.lowercase(Locale.ROOT)
            when {
                subscriptionVariant == GooglePlayProduct.GOOGLE_PLAY_ANNUAL_FREE_TRIAL.tag ||
                subscriptionVariant == GooglePlayProduct.GOOGLE_PLAY_ANNUAL_NO_FREE_TRIAL.tag -> {
                    list.add(GooglePlayRetentionOfferProductTag.ANNUAL_RETENTION_OFFER)
                }
                subscriptionVariant == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag ||
                subscriptionVariant == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_NO_FREE_TRIAL.tag -> {
                    // A monthly subscriber always gets the month-to-annual offer first. For
                    // example, a paying user in the treatment group on the monthly no-trial
                    // product gets [`MONTH_TO_ANNUAL_RETENTION_OFFER`, `ANNUAL_RETENTION_OFFER`].
                    list.add(GooglePlayRetentionOfferProductTag.MONTH_TO_ANNUAL_RETENTION_OFFER)
                    if (isMonthlySubscriberEligibleForDiscount()) {
                        list.add(GooglePlayRetentionOfferProductTag.ANNUAL_RETENTION_OFFER)
                    }
                }
                subscriptionVariant == GooglePlayProduct.GOOGLE_PLAY_INDIA_RELAUNCH_ANNUAL.tag -> {
                    list.add(GooglePlayRetentionOfferProductTag.INDIA_ANNUAL_RETENTION_OFFER)
                }
            }
        }
        return list
    }

    /**
     * Fetch user's eligibility for any current M2A offers
     */
    suspend fun getM2aOfferValidations(type: GooglePlayRetentionOfferProductTag): OfferValidation? {
        // Only an eligible validation of the requested type qualifies, and only for the monthly
        // free-trial product on the Google platform. The first such validation in response order
        // is returned, or null if there is none.
        return subscriptionRemoteDataSource.getOfferValidations(type, userRepository.userId)
            .find { it.isEligible && it.type == type
                    && it.productId == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag
                    && it.platform == Voucher.Platform.GOOGLE}
    }

    /**
     * Both conditions must hold: the experiment must resolve to Treatment, and the stored
     * subscription state must be PAYING.
     */
    private fun isMonthlySubscriberEligibleForDiscount(): Boolean {
        return variationExperimenter(ExperimentVariation.MonthlyRetentionOfferVariation) == VariationType.Treatment &&
                userRepository.subscriptionState == UserSubscriptionState.PAYING
    }


    // ZENDESK
    suspend fun getSubscriptionCancellationReasons(
        isActiveOnly: Boolean = true
    ): List<SubscriptionCancellationReason> {
        // The reasons are copied into a mutable list and shuffled, so the order differs from call
        // to call.
        return subscriptionRemoteDataSource.getSubscriptionCancellationReasons(isActiveOnly)
            .toMutableList()
            .apply { Collections.shuffle(this) }
    }

    /**
     * A null reason id is sent as a one-element list holding an empty string, and a null comment
     * is sent as an empty string.
     */
    suspend fun postZendeskCancellation(
        subscriptionCancellationReasonId: String?,
        comment: String?
    ) = subscriptionRemoteDataSource.postZendeskCancellation(
        userId = userRepository.userId,
        cancellationReasonId = listOf(subscriptionCancellationReasonId.orEmpty()),
        commentField = comment ?: ""
    )
}
