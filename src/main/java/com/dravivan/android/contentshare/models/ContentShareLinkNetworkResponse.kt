/*
 * Gson response whose domain form is simply the returned url string, passed through unchanged.
 */
package com.dravivan.android.contentshare.models

import com.dravivan.android.core.common.base.mapper.DomainMapper

import com.google.gson.annotations.SerializedName

data class ContentShareLinkNetworkResponse(
    @field:SerializedName("url") val url: String
) : DomainMapper<String> {
    override fun toDomainObject(): String = url
}
