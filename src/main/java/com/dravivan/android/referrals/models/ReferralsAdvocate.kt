package com.dravivan.android.referrals.models

import unnamed.JsonName

/**
 * Referrals network models. These are used ONLY for network operations.
 */

data class ReferralsAdvocate(
    @JsonName("firstName") private val firstName: String,
    @JsonName("type") private val type: String,
    @JsonName("userId") private val userId: String
)
