package com.dravivan.android.mode.modules.upsell.data

import unnamed.bq6

data class UpsellNetwork(
    @field:bq6("title") val title: String,
    @field:bq6("subtitle") val subtitle: String,
    @field:bq6("ctaText") val ctaText: String,
    @field:bq6("theme") val theme: String,
    @field:bq6("animationMediaId") val animationMediaId: String
) {
    /**
     * The slug is not in the response body, so the caller supplies it; no animation JSON is passed
     * here.
     */
    fun toDomainObject(slug: String): UpsellModel =
        UpsellModel(slug, title, subtitle, ctaText, theme, animationMediaId)
}
