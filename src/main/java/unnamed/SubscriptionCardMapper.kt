package unnamed

import com.dravivan.android.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsRemaining
import com.dravivan.android.core.common.R as CoreR

/**
 * The rows of one subscription card: plan, store, member since, then the renewal date (the end
 * date once cancelled); a coaching card (index 2) adds the sessions left when known, and the
 * redesigned screen (customized resources) ends the card with what the membership gives.
 */
class SubscriptionCardMapper(private val stringProvider: StringProvider) {

    fun map(
        headspaceSubscription: SubscriptionStatus,
        cardIndex: Int = CONTENT_CARD,
        sessionsRemaining: SessionsRemaining? = null,
        hasCustomizedResources: Boolean = false,
    ): List<DetailItem> = buildList {
        with(headspaceSubscription) {
            add(DetailItem.Item(CoreR.string.type, stringProvider(renewalTerm.textId)))
            add(DetailItem.Item(R.string.subscription_purchased_through, stringProvider(platformResId)))
            add(DetailItem.Item(R.string.subscription_member_since, memberSince))
            if (subscriptionStatus == UserSubscription.Status.CANCELLED) {
                add(DetailItem.Item(R.string.subscription_end_date, endDate))
            } else {
                add(DetailItem.Item(R.string.subscription_renews_on, renewalDate))
            }
        }
        if (cardIndex == COACHING_CARD && sessionsRemaining != null) {
            add(DetailItem.KeyValue("${sessionsRemaining.remaining}/${sessionsRemaining.total}", R.string.subscription_sessions_remaining))
        }
        if (hasCustomizedResources && cardIndex == CONTENT_CARD) {
            add(DetailItem.ValueProps)
        }
    }

    companion object {
        const val CONTENT_CARD = 1
        const val COACHING_CARD = 2
    }
}
