package com.dravivan.android.referrals.data

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.JsonName
import unnamed.ReferralLink

data class ReferralLinkNetwork(
    @JsonName("url") private val url: String
) : DomainMapper<ReferralLink> {

    /**
     * Passes the url through unchanged, without validating it.
     */
    override fun toDomainObject(): ReferralLink {
        return ReferralLink(url)
    }
}
