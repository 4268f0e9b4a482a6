/*
 * Middle serializable layer that nests membershipInfo under data when decoding.
 */
package com.dravivan.android.core.common.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserB2bMembershipData(
    val membershipInfo: UserB2bMembershipInfo
)
