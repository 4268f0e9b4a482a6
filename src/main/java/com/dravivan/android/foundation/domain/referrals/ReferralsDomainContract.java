/*
 * Declares the referral use case: two calls, each giving one referral link response or an error.
 */
package com.dravivan.android.foundation.domain.referrals;

import com.dravivan.android.foundation.models.response.ReferralLinkResponse;

import io.reactivex.Single;

public interface ReferralsDomainContract {
    interface UseCase {
        Single<ReferralLinkResponse> getReferralLink();

        Single<ReferralLinkResponse> getReferralLink2();
    }
}
