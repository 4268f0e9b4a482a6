/*
 * Fetches subscription data for the current user from the remote data source and reshapes it for
 * callers. Calls scoped to a user read the id from UserRepository at call time, so each call uses
 * whichever user is current then. Responses are narrowed to a single subscription or voucher, and
 * cancellation reasons are shuffled. The store status is mapped to an upgrade offer, whose
 * server-side validation can then be looked up.
 */
package com.dravivan.android.common.subscription.data

import com.dravivan.android.R
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptions
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.OfferValidation
import com.dravivan.android.core.common.subscription.models.Upgrade
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.subscription.models.Voucher
import com.dravivan.android.core.common.user.UserRepository
import java.util.Locale
import unnamed.SubscriptionStatus
import unnamed.vq4
import unnamed.y94
import unnamed.z94
import unnamed.of

class SubscriptionRepository(
  private val subscriptionRemoteDataSource: SubscriptionRemoteDataSource,
  private val userRepository: UserRepository
) {
  suspend fun getProducts(): List<GoogleIabProduct> =
    subscriptionRemoteDataSource.getProducts()

  fun getSubscription(): vq4<Pair<UserSubscription?, Voucher?>> =
    subscriptionRemoteDataSource.getSubscriptions(userRepository.getUserId()).map { apiResponse ->
      val subscription = apiResponse.data?.filterIsInstance<UserSubscription?>()?.firstOrNull()
      // let runs even on a null list, and isNullOrEmpty turns both a null and an empty list into a
      // null voucher.
      val voucher = apiResponse.included?.filterIsInstance<Voucher?>().let {
        if (it.isNullOrEmpty()) null else it.firstOrNull()
      }
      subscription to voucher
    }

  suspend fun getSubscriptionCancellationReasons(isActiveOnly: Boolean = true): List<SubscriptionCancellationReason> =
    subscriptionRemoteDataSource.getSubscriptionCancellationReasons(isActiveOnly).shuffled()

  suspend fun getUserCurrentSubscriptions(): UserCurrentSubscriptions =
    subscriptionRemoteDataSource.getUserCurrentSubscriptions(userRepository.getUserId())

  fun postPurchaseComplete(productId: String, receipt: String): vq4<UserSubscription?> =
    subscriptionRemoteDataSource.postPurchaseComplete(userRepository.getUserId(), productId, receipt, 0, false).map {
      it.data?.filterIsInstance<UserSubscription?>()?.firstOrNull()
    }

  suspend fun postZendeskCancellation(
    subscriptionCancellationReasonId: String?,
    comment: String?
  ): y94<z94> =
    subscriptionRemoteDataSource.postZendeskCancellation(
      userRepository.getUserId(),
      of.n0(subscriptionCancellationReasonId),
      comment.orEmpty()
    )

  // Upgrade offers apply only to Google Play subscribers without a queued subscription or B2B account.
  fun getEligibleUpgrade(status: SubscriptionStatus): Upgrade? =
      if (!userRepository.hasQueuedSub() && !userRepository.isB2BUser()) {
        // Only a Google Play status qualifies, and any other store yields no upgrade.
        if (status.storeNameRes == R.string.google_play_store) {
          // Lowercasing with Locale.ROOT keeps the match independent of the device locale, so
          // "ANDIAP1M_7DayFreeTrial" still maps to MONTH_TO_ANNUAL_UPGRADE.
          when (status.productId.lowercase(Locale.ROOT)) {
            "andiap1m_7dayfreetrial" -> Upgrade.MONTH_TO_ANNUAL_UPGRADE
            "andiap12m_14dayfreetrial" -> Upgrade.ANNUAL_DISCOUNT_50_PERCENT
            "andiap12m_indiarelaunch2022_14dfreetrial" -> Upgrade.INDIA_ANNUAL_DISCOUNT_50_PERCENT
            else -> null
          }
        } else {
          null
        }
      } else {
        null
      }

  /**
   * Returns the first validation that is eligible, matches the requested type and is for the
   * monthly trial product on Google, or null if none does.
   */
  suspend fun getM2aOfferValidations(type: Upgrade): OfferValidation? =
    subscriptionRemoteDataSource.getOfferValidations(type = type, userId = userRepository.getUserId())
      .firstOrNull {
        // This product id check is exact and case-sensitive, unlike the lowercased match in
        // getEligibleUpgrade.
        it.isEligible() &&
            it.getType() == type &&
            it.getProductId() == "andiap1m_7dayfreetrial" &&
            it.getPlatform() == Voucher.Platform.GOOGLE
      }
}
