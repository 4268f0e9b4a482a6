package com.dravivan.android.common.contentaggregation.network

import com.google.gson.annotations.SerializedName

/**
 * The JSON:API document of a media item's url.
 */
data class MediaItemUrlNetwork(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("attributes") val attributes: Attributes)

    data class Attributes(@SerializedName("url") val url: String)
}
