package com.dravivan.android.contentshare.models

import unnamed.JsonKey

/**
 * Request body sent under the JSON keys firstName and contentSlug.
 */
data class ContentShareLinkNetworkBody(
    @field:JsonKey("firstName") private val firstName: String,
    @field:JsonKey("contentSlug") private val contentSlug: String
)
