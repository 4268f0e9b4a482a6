package com.dravivan.android.foundation.domain.referrals;

import com.dravivan.android.foundation.data.referral.ReferralDataContract;
import com.dravivan.android.foundation.models.response.ReferralLinkResponse;

import s.f.y_2;

/**
 * Both referral link variants come straight from the repository, with no mapping or caching here.
 */
public class ReferralsUseCase implements ReferralsDomainContract.UseCase {

    public final ReferralDataContract.Repository referralRepository;

    public ReferralsUseCase(ReferralDataContract.Repository referralRepository) {
        this.referralRepository = referralRepository;
    }

    @Override
    public y_2<ReferralLinkResponse> getReferralLink() {
        return referralRepository.getReferralLink();
    }

    @Override
    public y_2<ReferralLinkResponse> getReferralLink2() {
        return referralRepository.getReferralLink2();
    }
}
