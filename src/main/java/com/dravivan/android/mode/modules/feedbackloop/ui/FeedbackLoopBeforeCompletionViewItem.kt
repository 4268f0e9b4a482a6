/*
 * Holds the survey title, description, id and recommendation URLs used while no recommended
 * content exists.
 */
package com.dravivan.android.mode.modules.feedbackloop.ui

import com.dravivan.android.feedbackloop.domain.Recommendation

data class FeedbackLoopBeforeCompletionViewItem(
    val title: String,
    val description: String,
    val surveyId: String,
    val recommendationUrls: Recommendation.RecommendationUrls
)
