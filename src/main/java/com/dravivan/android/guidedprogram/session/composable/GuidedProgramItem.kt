package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramSegmentProgressWidget
import com.dravivan.android.guidedprogram.session.composable.common.GuidedProgramCard
import unnamed.CardProperties

/**
 * One row of the session list. Activity cards sit in a CardWrapper when they have card
 * properties: the current activity plays on click (the weekly reflection opens instead), a card
 * that is not available yet reports the locked-item dialog, a survey opens its assessment.
 */
@Composable
internal fun GuidedProgramItem(
    item: GuidedProgramListItem,
    index: Int,
    cardProperties: CardProperties?,
    onContentClick: (GuidedProgramListItem) -> Unit,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
) {
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = HeadspaceTheme.spacing.medium)
    when (item) {
        is GuidedProgramListItem.SessionHeaderItem ->
            Subheading(title = item.segmentSessionText, subtitle = item.sessionTitle, isLoading = false, modifier = rowModifier)
        is GuidedProgramListItem.ProgramHeaderItem ->
            GuidedProgramSessionCompletionModule(modifier = rowModifier, state = item.contentModuleItem)
        is GuidedProgramListItem.GroupTitleItem ->
            Text(text = item.title, modifier = rowModifier.padding(top = HeadspaceTheme.spacing.large_2xl), style = HeadspaceTheme.typography.heading_S)
        is GuidedProgramListItem.GroupDescriptionItem ->
            Text(text = item.description, modifier = rowModifier.padding(top = HeadspaceTheme.spacing.small_2xs), style = HeadspaceTheme.typography.body_M)
        is GuidedProgramListItem.SegmentsPreviewTitleItem ->
            Text(text = stringResource(item.resId), modifier = rowModifier.padding(top = HeadspaceTheme.spacing.large_2xl), style = HeadspaceTheme.typography.heading_S)
        is GuidedProgramListItem.NextSegmentItem ->
            GuidedProgramSegmentProgressWidget(
                modifier = rowModifier.padding(top = HeadspaceTheme.spacing.medium),
                label = item.segmentTag,
                title = item.title,
                focuses = item.content,
                accentColor = item.accentColor,
                isPlaceholder = false,
                isSegmentCompleted = item.hasCompletedSession,
            )
        is GuidedProgramListItem.TileItem -> ActivityCard(rowModifier, cardProperties, item.title, item.subtitle, item.description, item.isSkeleton) {
            if (item.isWeeklyReflection) onContentClick(item) else onPlayClick(item)
        }
        is GuidedProgramListItem.AnimatedItem -> ActivityCard(rowModifier, cardProperties, item.cardState.title, item.cardState.subtitle, "", item.cardState.isSkeleton) {
            if (item.cardState.isAvailable) onContentClick(item) else onLockedItemDialogVisibilityChange(true)
        }
        is GuidedProgramListItem.SurveyItem -> {
            val showCard: @Composable () -> Unit = {
                GuidedProgramSessionAssessmentCard(
                    imageMediaId = item.imageMediaId.orEmpty(),
                    contentType = item.contentTypeDisplayValue.orEmpty(),
                    title = item.i18nSrcTitle.orEmpty(),
                    description = item.bodyText.orEmpty(),
                    duration = item.subText.orEmpty(),
                    isPlaceholder = false,
                    onClick = { onContentClick(item) },
                    onPlayClick = { onContentClick(item) },
                )
            }
            if (cardProperties != null) CardWrapper(modifier = rowModifier, cardProperties = cardProperties, content = showCard) else showCard()
        }
        SessionContentItem.Placeholder -> LoadingState(modifier = rowModifier)
        is GuidedProgramListItem.ShowErrorSnackbar -> Unit
    }
}

@Composable
private fun ActivityCard(
    modifier: Modifier,
    cardProperties: CardProperties?,
    title: String,
    subtitle: String,
    description: String,
    isSkeleton: Boolean,
    onClick: () -> Unit,
) {
    val card: @Composable () -> Unit = {
        GuidedProgramCard(onClick = onClick) {
            Column(modifier = Modifier.fillMaxWidth().padding(HeadspaceTheme.spacing.medium)) {
                Subheading(title = subtitle, subtitle = title, isLoading = isSkeleton)
                if (description.isNotEmpty()) Text(text = description, style = HeadspaceTheme.typography.body_M)
            }
        }
    }
    if (cardProperties != null) CardWrapper(modifier = modifier, cardProperties = cardProperties, content = card) else card()
}
