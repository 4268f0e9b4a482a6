/*
 * Converts the optional session quote from the content completion payload into
 * ContentCompletionData.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.ContentCompletionData
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

import com.google.gson.annotations.SerializedName

data class ContentCompletionDataNetwork(
    @field:SerializedName("sessionQuote") val sessionQuote: String? = null
) : InterfaceNetwork {
    /**
     * An absent or null quote becomes an empty string, so the domain model never holds null.
     */
    override fun toDomainObject() = ContentCompletionData(sessionQuote ?: "")
}
