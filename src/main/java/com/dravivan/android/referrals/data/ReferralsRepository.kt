/*
 * Fetches the current user's referral link. It builds an "explore" advocate from the user's first
 * name and id, sends it through the remote API, maps the reply to a domain link, and appends the
 * audio flag as a query parameter.
 */
package com.dravivan.android.referrals.data

import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.referrals.models.ReferralsAdvocate
import com.dravivan.android.referrals.models.ReferralLink
import unnamed.ReferralsRemoteDataSource

class ReferralsRepository(
    private val referralsRemoteDataSource: ReferralsRemoteDataSource,
    private val userRepository: UserRepository
) {
    suspend fun getReferralLinkFromRemote(isAudioProgram: Boolean): ReferralLink {
        // firstName and userId inside this block are read from userRepository.
        with(userRepository) {
            val advocate = ReferralsAdvocate(
                firstName = firstName,
                type = ReferralsType.EXPLORE.type,
                userId = userId
            )
            val referralLink = referralsRemoteDataSource.referralsApi.getReferralLink(userId, advocate).toDomainObject()
            val audioProgram = "audio=$isAudioProgram"
            // Joins with "&", so a server url ".../r?code=x" with isAudioProgram true becomes
            // ".../r?code=x&audio=true".
            return ReferralLink("${referralLink.url}&${audioProgram}")
        }
    }

    enum class ReferralsType(val type: String) {
        EXPLORE("explore")
    }

    companion object {
        const val ZERO = 0
    }
}
