/*
 * Tags a BillingManager with the store it serves, Google or Amazon.
 */
package com.dravivan.android.core.common.subscription

sealed interface Billing {
    class Google(val manager: BillingManager) : Billing
    class Amazon(val manager: BillingManager) : Billing
}
