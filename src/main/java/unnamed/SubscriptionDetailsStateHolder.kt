package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.UserSubscriptions
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.SubscriptionDetails

/** What the subscription details screens show: a spinner, then the content and coaching cards. */
sealed class SubscriptionDetailsItems {
    object Loading : SubscriptionDetailsItems()

    data class Content(
        val contentSubscription: SubscriptionDetails,
        val coachingSubscription: SubscriptionDetails,
    ) : SubscriptionDetailsItems()
}

/**
 * The state of a subscription details screen: its cards, whether the upgrade to annual is offered
 * (and the upgrade offers found), and whether the cancel confirmation is shown.
 */
data class SubscriptionDetailsState(
    val items: SubscriptionDetailsItems = SubscriptionDetailsItems.Loading,
    val isLoading: Boolean = true,
    val showUpsell: Boolean = false,
    val upgradeTags: List<GooglePlayRetentionOfferProductTag> = emptyList(),
    val showDialog: Boolean = false,
) {
    val viewState: SubscriptionDetailsItems get() = items
    val isM2AUpgradeEligible: Boolean get() = showUpsell
    val showCancelDialog: Boolean get() = showDialog
}

/** Holds the user's subscriptions, read when the screen opens, and the screen's state. */
class SubscriptionDetailsStateHolder(val userSubscriptions: UserSubscriptions) :
    ViewStateHolder<SubscriptionDetailsState>(SubscriptionDetailsState()) {
    val subscriptions: UserSubscriptions get() = userSubscriptions
}
