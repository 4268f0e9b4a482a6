/*
 * Membership details where only enrolled is required; the org fields and status decode to null
 * when absent.
 */
package com.dravivan.android.core.common.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserB2bMembershipInfo(
    val enrolled: Boolean,
    val orgId: Int? = null,
    val orgName: String? = null,
    val orgSlug: String? = null,
    val status: String? = null
)
