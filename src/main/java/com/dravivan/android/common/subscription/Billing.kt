/*
 * Tags a BillingManager as either Google or Amazon billing via a sealed type.
 */
package com.dravivan.android.common.subscription

sealed interface Billing {
  class Google(val manager: BillingManager) : Billing
  class Amazon(val manager: BillingManager) : Billing
}
