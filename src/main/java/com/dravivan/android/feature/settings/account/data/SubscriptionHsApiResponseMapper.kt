/*
 * Turns a network subscription record and a subscription type into a platform-specific
 * SubscriptionStatus, filling defaults for missing fields. The class is itself a two-argument
 * function, so callers apply it directly. invoke formats the three dates through formatDate, then
 * chooses the status variant from the platform.
 */
package com.dravivan.android.feature.settings.account.data

import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.data.SubscriptionType
import com.dravivan.android.core.common.subscription.data.network.Platform
import com.dravivan.android.core.common.subscription.data.network.RenewalTerm
import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionNetwork
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

class SubscriptionHsApiResponseMapper(
    val timeUtils: TimeUtils
) : (UserCurrentSubscriptionNetwork, SubscriptionType) -> SubscriptionStatus {

    // Falls back to the current system time when no date is given
    fun formatDate(dateString: String?): String {
        // Input must match the pattern from its start, such as 2024-03-05T10:15:00, or parse
        // throws ParseException.
        val date = dateString?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
        // Output has the locale's month name, a two-digit day and a four-digit year.
        return date?.let { SimpleDateFormat("MMMM' 'dd,' 'yyyy", Locale.getDefault()).format(it) }
            ?: SimpleDateFormat("MMMM' 'dd,' 'yyyy", Locale.getDefault()).format(timeUtils.getSystemTime())
    }

    override fun invoke(
        activeSubscription: UserCurrentSubscriptionNetwork,
        subscriptionType: SubscriptionType
    ): SubscriptionStatus {
        val platform = activeSubscription.platform
        val renewalTerm =  activeSubscription.renewalTerm ?: RenewalTerm.MONTHLY
        // A blank renewal date stays empty, unlike the start and end dates, which fall back to the
        // current system time.
        val renewalDate = if (activeSubscription.renewsAt.isNullOrBlank()) {
            ""
        } else {
            formatDate(activeSubscription.renewsAt)
        }
        val startsAt = formatDate(activeSubscription.startsAt)
        val endsAt = formatDate(activeSubscription.endsAt)
        // A missing voucher code and a missing id get fixed placeholder strings rather than null.
        val code = activeSubscription.voucher?.code ?: "EMPTY"
        val id = activeSubscription.id ?: "empty"
        val status = activeSubscription.status ?: UserSubscription.Status.UNKNOWN

        // ZUORA maps to Web, and any platform not listed falls to Unknown.
        return when (platform) {
            Platform.ZUORA -> SubscriptionStatus.Web(subscriptionType, renewalTerm, renewalDate, startsAt, endsAt, code, id, status)
            Platform.GOOGLE -> SubscriptionStatus.Google(subscriptionType, renewalTerm, renewalDate, startsAt, endsAt, code, id, status)
            Platform.IOS -> SubscriptionStatus.IOS(subscriptionType, renewalTerm, renewalDate, startsAt, endsAt, code, id, status)
            else -> SubscriptionStatus.Unknown(subscriptionType, renewalTerm, renewalDate, startsAt, endsAt, code, id, status)
        }
    }
}
