/*
 * Builds billing objects. One method wraps a PlayBillingManager in a Billing.Google entry. The
 * other hands a set of entries to BillingManagerFactory and returns the manager the factory picks.
 * That set must hold an entry of the chosen kind, or the factory's first() lookup throws.
 */
package com.dravivan.android.common.subscription

import android.app.Application

import com.dravivan.android.core.common.coroutines.MainDispatcher
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.Billing
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionModule {

  /**
   * The injected dispatcher becomes PlayBillingManager's main parameter, and retentionOffer is
   * passed through unchanged.
   */
  fun playGoogleBillingManager(
    userRepository: UserRepository,
    tracerManager: TracerManager,
    application: Application,
    logger: Logger,
    subscriptionProductMapper: SubscriptionProductMapper,
    retentionOffer: String,
    @MainDispatcher dispatcher: CoroutineDispatcher,
    mobileServicesManager: MobileServicesManager,
  ): Billing {
    return Billing.Google(
      manager = PlayBillingManager(
        userRepository = userRepository,
        tracerManager = tracerManager,
        application = application,
        logger = logger,
        subscriptionProductMapper = subscriptionProductMapper,
        retentionOffer = retentionOffer,
        main = dispatcher,
        mobileServiceManager = mobileServicesManager
      )
    )
  }

  fun provideBillingManager(
    billingManagers: Set<@JvmSuppressWildcards Billing>,
    mobileServiceManager: MobileServicesManager,
  ): BillingManager {
    // A new factory is created on each call, so its lazy lookups are never shared between calls.
    return BillingManagerFactory(
      billingManagers = billingManagers,
      mobileServiceManager = mobileServiceManager
    ).getBillingManager()
  }
}
