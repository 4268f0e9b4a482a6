/*
 * Renders an assessment card from a survey item by mapping its title, subtitle, duration,
 * description, button text and completion flag onto the card's parameters.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Card content for an assessment item; both the card and its action button open the item.
private class SurveyItemContentLambda(
    private val item: GuidedProgramListItem,
    private val onContentClick: (GuidedProgramListItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException unless the item is a SurveyItem.
        val surveyItem = item as GuidedProgramListItem.SurveyItem
        // The item's duration fills the card's time slot, and buttonText is passed as
        // actionTextResId.
        guidedProgramSessionAssessmentCard(
            modifier = i
                .e(Modifier, 1.0f),
            title = surveyItem.title,
            subtitle = surveyItem.subtitle,
            time = surveyItem.duration,
            description = surveyItem.description,
            actionTextResId = surveyItem.buttonText,
            isCompleted = surveyItem.isCompleted,
            onContentClick = { onContentClick(item) },
            onActionClick = { onContentClick(item) }
        )
    }
}
