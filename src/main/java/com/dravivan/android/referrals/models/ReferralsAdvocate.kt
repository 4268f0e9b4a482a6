package com.dravivan.android.referrals.models

import com.google.gson.annotations.SerializedName

/**
 * Referrals network models. These are used ONLY for network operations.
 */

data class ReferralsAdvocate(
    @SerializedName("firstName") private val firstName: String,
    @SerializedName("type") private val type: String,
    @SerializedName("userId") private val userId: String
)
