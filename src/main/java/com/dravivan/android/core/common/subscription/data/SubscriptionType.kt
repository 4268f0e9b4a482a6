/*
 * Tags each subscription entry as the content subscription or the coaching add-on.
 */
package com.dravivan.android.core.common.subscription.data

import androidx.annotation.Keep

@Keep
enum class SubscriptionType {
    HEADSPACE_SUBSCRIPTION,
    COACHING_ADD_ON
}
