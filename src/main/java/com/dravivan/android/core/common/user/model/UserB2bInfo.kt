/*
 * Outermost serializable wrapper whose single data field holds the membership payload.
 */
package com.dravivan.android.core.common.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserB2bInfo(
    val data: UserB2bMembershipData
)
