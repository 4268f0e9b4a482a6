/*
 * Composable that renders one row of the session list, chosen by the item's type. All rows share a
 * full-width, horizontally padded modifier. Headers, group titles and descriptions, the segments
 * preview title and next segments are drawn directly, and the tile, animated and survey cards go
 * through InCard. The placeholder shows a loading state and the error snackbar item draws nothing.
 * Clicks, plays, the locked dialog's visibility and the end of the completion animation go back
 * through the given callbacks.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramSegmentProgressWidget
import unnamed.CardProperties

/**
 * One row of the session list. Activity cards sit in a CardWrapper when they have card
 * properties: the current activity card opens or plays its item, another activity's card opens it
 * (a locked one shows the locked-item dialog) and reports the end of its completion animation with
 * its row index, a survey opens its assessment.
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
    // Built once and extended per branch. Adding padding(top = …) after it keeps the horizontal
    // padding, so a title row gets both.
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
        is GuidedProgramListItem.TileItem -> InCard(rowModifier, cardProperties) {
            // The card fills the width it is given; the row modifier goes to InCard instead, which
            // passes it to CardWrapper.
            GuidedProgramSessionCurrentActivityCard(
                modifier = Modifier.fillMaxWidth(),
                thumbnailImage = item.imageSource,
                title = item.title,
                subtitle = item.subtitle,
                description = item.description,
                isPlaceholder = item.isSkeleton,
                onClick = { onContentClick(item) },
                onPlayClick = { onPlayClick(item) },
            )
        }
        is GuidedProgramListItem.AnimatedItem -> InCard(rowModifier, cardProperties) {
            // The lambda captures this row's index, so the callback reports where the animated
            // card sits; for the fourth row it reports 3.
            GuidedProgramSessionSecondaryActivityCard(
                modifier = Modifier.fillMaxWidth(),
                state = item.cardState,
                onClick = { onContentClick(item) },
                onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
                onContentCompletionAnimationEnd = { onContentCompletionAnimationEnd(item, index) },
            )
        }
        is GuidedProgramListItem.SurveyItem -> {
            // Null survey fields become empty strings, so a missing title shows as blank text.
            // Both the card's click and its play click open the item through onContentClick.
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
            InCard(rowModifier, cardProperties, showCard)
        }
        // Matched by equality, not by type, so only that one placeholder value takes this branch.
        SessionContentItem.Placeholder -> LoadingState(modifier = rowModifier)
        is GuidedProgramListItem.ShowErrorSnackbar -> Unit
    }
}

/**
 * With card properties, the card goes inside CardWrapper, which gets the row modifier. Without
 * them, the card is drawn directly with only its own full-width modifier.
 */
@Composable
private fun InCard(modifier: Modifier, cardProperties: CardProperties?, card: @Composable () -> Unit) {
    if (cardProperties != null) CardWrapper(modifier = modifier, cardProperties = cardProperties, content = card) else card()
}
