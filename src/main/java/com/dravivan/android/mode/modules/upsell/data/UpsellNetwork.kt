/*
 * Holds an upsell response that Gson fills from the named JSON fields, and converts it into an
 * UpsellModel.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.google.gson.annotations.SerializedName

data class UpsellNetwork(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("ctaText") val ctaText: String,
    @field:SerializedName("theme") val theme: String,
    @field:SerializedName("animationMediaId") val animationMediaId: String
) {
    /**
     * The slug is not part of the payload, so the caller supplies it.
     */
    fun toDomainObject(slug: String): UpsellModel =
        UpsellModel(slug, title, subtitle, ctaText, theme, animationMediaId)
}
