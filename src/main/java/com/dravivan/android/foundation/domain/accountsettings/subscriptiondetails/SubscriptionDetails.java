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

    /**
     * The plan length named by the voucher's months, in the plan types the subscription details
     * screen shows (1, 6, 12 and 9999 months, as the later Voucher.Duration reads them); empty when
     * there is no voucher or its months name no plan.
     */
    public String getSubscriptionDuration() {
        if (voucher == null) {
            return "";
        }
        switch (voucher.getNumMonths()) {
            case 1:
                return "Monthly";
            case 6:
                return "Biannual";
            case 12:
                return "Annual";
            case 9999:
                return "Lifetime";
            default:
                return "";
        }
    }
}
