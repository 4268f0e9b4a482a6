/*
 * Bundles the URLs for fetching, selecting and rating recommendations with an optional header and
 * content tile to display.
 */
package com.dravivan.android.feedbackloop.domain

import android.os.Parcelable
import com.dravivan.android.common.content.domain.ContentTile
import kotlinx.parcelize.Parcelize

data class Recommendation(
    val recommendationUrls: RecommendationUrls,
    val contentInfo: ContentInfo?
) {
    data class ContentInfo(
        val header: String,
        val content: ContentTile
    )

    /**
     * Only this URL group is Parcelable, so it alone can be put in a Bundle or Intent.
     */
    @Parcelize
    data class RecommendationUrls(
        val recommendationsUrl: String,
        val selectUrl: String,
        val rateUrl: String
    ) : Parcelable
}
