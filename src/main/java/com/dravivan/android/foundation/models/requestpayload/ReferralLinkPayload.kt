package com.dravivan.android.foundation.models.requestpayload

/**
 * The body of a referral link request: the advocate's user id and names, sent as given (null names
 * included). Written from the referral remote source, which leaves the last name out of the first
 * version's request.
 */
data class ReferralLinkPayload(
    val userId: String,
    val firstName: String?,
    val lastName: String? = null
)
