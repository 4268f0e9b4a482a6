/*
 * Request body that Gson serializes with the advocate's first name and the content slug.
 */
package com.dravivan.android.contentshare.models

import com.google.gson.annotations.SerializedName

data class ContentShareLinkNetworkBody(
    @field:SerializedName("firstName") private val firstName: String,
    @field:SerializedName("contentSlug") private val contentSlug: String
)
