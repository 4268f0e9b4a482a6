package com.dravivan.android.referrals.models

/**
 * The referral link the user shares.
 */
data class ReferralLink(val url: String)
