package com.dravivan.android.foundation.data.referral

import com.dravivan.android.foundation.models.requestpayload.ReferralLinkPayload
import com.dravivan.android.foundation.models.response.ReferralLinkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The old data layer's referral link service, written from the remote source's calls: the first
 * version takes the advocate's first name, the second also the last name. The tree names no path
 * for either; the ones below are chosen here.
 */
interface ReferralApi {
    @POST("referrals/v1/links")
    fun getReferralLink(@Body payload: ReferralLinkPayload): Single<ReferralLinkResponse>

    @POST("referrals/v2/links")
    fun getReferralLinkV2(@Body payload: ReferralLinkPayload): Single<ReferralLinkResponse>
}
