/*
 * Returns one billing manager from an injected set of Billing entries. It picks the Amazon entry
 * when the mobile services manager reports Amazon services available, and the Google entry
 * otherwise. Each entry is looked up lazily, on first use only.
 */
package com.dravivan.android.common.subscription

import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.Billing
import com.dravivan.android.core.common.subscription.BillingManager

class BillingManagerFactory(
  private val billingManagers: Set<Billing>,
  private val mobileServiceManager: MobileServicesManager,
) {

  private val amazonBillingManager: BillingManager by lazy {
    // first() throws NoSuchElementException if the set holds no Billing.Amazon, but only when this
    // branch is actually taken.
    billingManagers.filterIsInstance<Billing.Amazon>().first().manager
  }

  private val googleBillingManager: BillingManager by lazy {
    billingManagers.filterIsInstance<Billing.Google>().first().manager
  }

  fun getBillingManager(): BillingManager {
    // The check runs again on every call, so the result follows current availability.
    return when (mobileServiceManager.isAmazonServiceAvailable()) {
      true -> amazonBillingManager
      false -> googleBillingManager
    }
  }
}
