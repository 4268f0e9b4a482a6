/*
 * Access code values, each carrying the string tag that entitlements are compared against.
 */
package com.dravivan.android.core.common.subscription.models

enum class SubscriptionAccessCode(val tag: String) {
    COACHING("COACHING")
}
