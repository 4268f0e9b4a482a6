package com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails;

import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.models.room.Voucher;

/**
 * The user's subscription together with the voucher it was bought with; the voucher may be null.
 */
public class SubscriptionDetails {
    public final UserSubscription userSubscription;
    public final Voucher voucher;

    public SubscriptionDetails(UserSubscription userSubscription, Voucher voucher) {
        this.userSubscription = userSubscription;
        this.voucher = voucher;
    }
}
