/*
 * Holds the survey id, header title, mapped content tile and recommendation URLs once recommended
 * content exists.
 */
package com.dravivan.android.mode.modules.feedbackloop.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.feedbackloop.domain.Recommendation

data class FeedbackLoopCompletedViewItem(
    val surveyId: String,
    val title: String,
    val contentTileViewItem: ContentTileViewItem,
    val recommendationUrls: Recommendation.RecommendationUrls
)
