/*
 * Builds referral-link request payloads from user details and sends them through ReferralApi. Each
 * response Single is composed with the shared RxTransforms error-parsing step before it reaches
 * the repository.
 */
package com.dravivan.android.foundation.data.referral

import com.dravivan.android.foundation.models.requestpayload.ReferralLinkPayload
import com.dravivan.android.foundation.models.response.ReferralLinkResponse
import com.dravivan.android.foundation.utils.RxTransforms
import io.reactivex.Single

class ReferralRemoteDataSource(private val referralApi: ReferralApi,
                               private val rxTransforms: RxTransforms) : ReferralDataContract.RemoteDataSource {

    /**
     * Only userId and firstName go into the payload for this endpoint.
     */
    override fun getReferralLink(userId: String, firstName: String?): Single<ReferralLinkResponse> = referralApi.getReferralLink(ReferralLinkPayload(userId, firstName)).compose(rxTransforms::parseSingleErrors)

    /**
     * Follows the same flow against the V2 endpoint, and also puts lastName into the payload.
     */
    override fun getReferralLink2(userId: String, firstName: String?, lastName: String?): Single<ReferralLinkResponse> = referralApi.getReferralLinkV2(ReferralLinkPayload(userId, firstName, lastName)).compose(rxTransforms::parseSingleErrors)

}
