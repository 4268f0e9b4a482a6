package com.dravivan.android.foundation.data.referral

import com.dravivan.android.foundation.models.response.ReferralLinkResponse
import io.reactivex.Single

/**
 * The referral link contracts: the remote source takes the user's names, the repository reads
 * them from the stored preferences.
 */
interface ReferralDataContract {
    interface RemoteDataSource {
        fun getReferralLink(userId: String, firstName: String?): Single<ReferralLinkResponse>
        fun getReferralLink2(userId: String, firstName: String?, lastName: String?): Single<ReferralLinkResponse>
    }

    interface Repository {
        fun getReferralLink(): Single<ReferralLinkResponse>
        fun getReferralLink2(): Single<ReferralLinkResponse>
    }
}
