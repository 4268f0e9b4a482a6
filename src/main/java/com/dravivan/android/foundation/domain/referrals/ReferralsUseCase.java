/*
 * Passes referral-link requests straight through to the referral repository and returns its Single
 * unchanged, for each of the two link variants.
 */
package com.dravivan.android.foundation.domain.referrals;

import com.dravivan.android.foundation.data.referral.ReferralDataContract;
import com.dravivan.android.foundation.models.response.ReferralLinkResponse;

import io.reactivex.Single;

public class ReferralsUseCase implements ReferralsDomainContract.UseCase {

    public final ReferralDataContract.Repository referralRepository;

    public ReferralsUseCase(ReferralDataContract.Repository referralRepository) {
        this.referralRepository = referralRepository;
    }

    @Override
    public Single<ReferralLinkResponse> getReferralLink() {
        return referralRepository.getReferralLink();
    }

    @Override
    public Single<ReferralLinkResponse> getReferralLink2() {
        return referralRepository.getReferralLink2();
    }
}
