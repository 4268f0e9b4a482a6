package com.dravivan.android.common.content.network

import unnamed.JsonName

/**
 * Only privilegeRequirement may be absent; format and name are non-null.
 */
data class ActivityNetwork(
    @field:JsonName("format") val format: String,
    @field:JsonName("name") val name: String,
    @field:JsonName("privilegeRequirement")
    val privilegeRequirement: String?
)
