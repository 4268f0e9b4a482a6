/*
 * Turns a subscription status and the redesign flag into one of two display states, which the view
 * model uses for cancel eligibility and the shown details.
 */
package com.dravivan.android.feature.settings.account.edit.subscription

import androidx.annotation.Keep
import com.dravivan.android.core.common.subscription.models.UserSubscription

@Keep
enum class DisplayedSubscriptionState {
    /**
     * ACTIVE also covers every status other than CANCELLED, and any status while the redesign is
     * off.
     */
    ACTIVE,
    CANCELED;

    companion object {
        // Only the redesigned screen shows a cancelled subscription as such
        fun from(subscriptionStatus: UserSubscription.Status, isRedesignEnabled: Boolean): DisplayedSubscriptionState =
            if (isRedesignEnabled && subscriptionStatus == UserSubscription.Status.CANCELLED) CANCELED else ACTIVE
    }
}
