package com.dravivan.android.referrals.data

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.dravivan.android.referrals.models.ReferralLink

data class ReferralLinkNetwork(
    @SerializedName("url") private val url: String
) : DomainMapper<ReferralLink> {

    /**
     * Passes the url through unchanged, without validating it.
     */
    override fun toDomainObject(): ReferralLink {
        return ReferralLink(url)
    }
}
