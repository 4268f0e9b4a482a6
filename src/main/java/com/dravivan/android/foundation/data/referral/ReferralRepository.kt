/*
 * Fills in the current user's details from stored preferences and hands them to the referral data
 * source, so callers ask for links without passing any arguments.
 */
package com.dravivan.android.foundation.data.referral

import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.foundation.models.response.ReferralLinkResponse
import io.reactivex.Single

class ReferralRepository(private val remoteDataSource: ReferralDataContract.RemoteDataSource,
                         private val prefUtils: UserPreferences) : ReferralDataContract.Repository {

    override fun getReferralLink(): Single<ReferralLinkResponse> = remoteDataSource.getReferralLink(prefUtils.userId, prefUtils.firstName)

    /**
     * Last name comes straight from shared preferences under the last_name key, not from
     * prefUtils. The given default is used when that key is missing.
     */
    override fun getReferralLink2(): Single<ReferralLinkResponse> = remoteDataSource.getReferralLink2(prefUtils.userId, prefUtils.firstName, UserPreferences.getSharedPreferences().getString("last_name", ""))
}
