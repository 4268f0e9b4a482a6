/*
 * Draws one row of a lazy list of guided-program items, picking the composable by the kind of item
 * at the given position. Each call reads the item from items. For tile, animated and survey cards
 * it also reads the matching entry in cardProperties, so that map must already hold an entry for
 * every card position. The click, play, locked-dialog and animation-end callbacks go to the card
 * contents unchanged. Headings and body items with empty text, and kinds not listed below, draw
 * nothing inside the container.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramSegmentProgressWidget

/**
 * cardProperties is keyed by row position and read with getValue, which throws when a card row has
 * no entry.
 */
internal class ItemsIndexedContentLambda(
    private val items: List<GuidedProgramListItem>,
    private val cardProperties: MutableMap<Int, CardProperties>,
    private val onContentClick: (GuidedProgramListItem) -> Unit,
    private val onPlayClick: (GuidedProgramListItem.TileItem) -> Unit,
    private val onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    private val onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The item is read by direct indexing, so an index outside items throws.
        val item = items[index]
        // Every kind is placed inside the same container, including kinds that end up drawing
        // nothing.
        ContentContainer {
            // Data-carrying kinds are matched by type. EndedItem and LoadingItem are matched by
            // equality instead.
            when (item) {
                is GuidedProgramListItem.SubheadingItem -> {
                    Subheading(
                        sessionSegmentText = item.sessionSegmentText,
                        sessionTitle = item.sessionTitle,
                        isPlaceholder = item.isPlaceholder(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                is GuidedProgramListItem.CompletionModuleItem -> {
                    GuidedProgramSessionCompletionModule(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HeadspaceTheme.spacing.large_2xl),
                        sessionDescriptionModule = item.module,
                    )
                }

                is GuidedProgramListItem.HeadingItem -> {
                    // takeIf gives null for an empty string, so let is skipped and neither Text
                    // nor its padding is added. For example, a heading with text "" leaves the row
                    // empty.
                    item.text.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = HeadspaceTheme.spacing.large_2xl),
                            style = HeadspaceTheme.typography.heading_S,
                        )
                    }
                }

                is GuidedProgramListItem.ResourceHeadingItem -> {
                    // The text is looked up from a string resource for the current configuration.
                    // Unlike HeadingItem, there is no check for empty text here.
                    Text(
                        text = stringResource(id = item.resId),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HeadspaceTheme.spacing.large_2xl),
                        style = HeadspaceTheme.typography.heading_S,
                    )
                }

                is GuidedProgramListItem.BodyItem -> {
                    // Uses the same empty-text rule as headings, but with a smaller top gap and
                    // body text style.
                    item.text.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = HeadspaceTheme.spacing.small_2xs),
                            style = HeadspaceTheme.typography.body_M,
                        )
                    }
                }

                is GuidedProgramListItem.TileItem -> {
                    // Each card row takes its wrapper properties from cardProperties at this row's
                    // position.
                    CardWrapper(
                        modifier = Modifier.fillMaxWidth(),
                        properties = cardProperties.getValue(index),
                        content = {
                            TileContent(
                                item = item,
                                onContentClick = onContentClick,
                                onPlayClick = onPlayClick,
                            )
                        },
                    )
                }

                is GuidedProgramListItem.AnimatedItem -> {
                    // The row position is passed as buttonIndex, and
                    // onContentCompletionAnimationEnd, which takes an item and an Int, is passed
                    // as onEndState. Requests to show the locked-session dialog go straight to
                    // onLockedItemDialogVisibilityChange.
                    CardWrapper(
                        modifier = Modifier.fillMaxWidth(),
                        properties = cardProperties.getValue(index),
                        content = {
                            AnimatedItemContent(
                                item = item,
                                showLockedSessionDialog = onLockedItemDialogVisibilityChange,
                                onContentClick = onContentClick,
                                onEndState = onContentCompletionAnimationEnd,
                                buttonIndex = index,
                            )
                        },
                    )
                }

                is GuidedProgramListItem.SurveyItem -> {
                    CardWrapper(
                        modifier = Modifier.fillMaxWidth(),
                        properties = cardProperties.getValue(index),
                        content = {
                            SurveyItemContent(
                                item = item,
                                onContentClick = onContentClick,
                            )
                        },
                    )
                }

                is GuidedProgramListItem.NextSegmentItem -> {
                    // This row is not wrapped in a card and gets no fillMaxWidth, unlike the card
                    // rows. The item's focuses become the widget's tags.
                    GuidedProgramSegmentProgressWidget(
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
                        title = item.title,
                        description = item.subtitle,
                        tags = item.focuses,
                        label = item.label,
                        isCompleted = item.isCompleted,
                        isLocked = item.isLocked,
                    )
                }

                // Matched by equality, not by type.
                GuidedProgramListItem.EndedItem -> {
                    GuidedProgramSessionEndedContent()
                }

                GuidedProgramListItem.LoadingItem -> {
                    // fillParentMaxWidth is available only inside LazyItemScope, so it is reached
                    // through with(scope). The loading state spans the list's full width and has a
                    // large bottom gap.
                    LoadingState(modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(bottom = HeadspaceTheme.spacing.large_6xl))
                }

                else -> {}
            }
        }
    }
}
