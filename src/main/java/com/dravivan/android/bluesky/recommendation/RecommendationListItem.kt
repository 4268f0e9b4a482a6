package com.dravivan.android.bluesky.recommendation

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/** A row of the recommendations: the header text, a content still loading, or a content tile. */
sealed class RecommendationListItem {
    data class Text(val recommendation: BlueSkyRecommendationState.ContentRecommendation) : RecommendationListItem()
    data class Loading(val contentId: String) : RecommendationListItem()
    data class Content(val tile: ContentTileViewItem) : RecommendationListItem()
}
