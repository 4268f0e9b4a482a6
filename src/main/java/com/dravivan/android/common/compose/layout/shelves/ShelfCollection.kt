/*
 * Renders a horizontal shelf of session cards from a loadable state. While loading it draws
 * rounded placeholder bars, on failure it shows an error view wired to refresh, and on success it
 * shows a header and a scrolling row of cards. ShelfCollection picks the branch through Unwrap.
 * The loaded branch passes its LazyListState to a snapshotFlow that reports a card as viewed once
 * at least 67 percent of its width is inside the viewport, using the two LazyListState extensions
 * below. A spacer comes before the first card, so card positions in the row are one higher than in
 * shelfItems.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemState
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import kotlinx.coroutines.flow.filter
import kotlin.math.max

/**
 * The view-all link is shown only when onViewAllClicked is non-null, in both the placeholder and
 * the loaded header. refresh is called only from the error state's action.
 */
@Composable
fun ShelfCollection(
    modifier: Modifier = Modifier,
    loadableState: LoadableData<CollectionItemData>,
    sessionItemBadgePadding: Dp = HeadspaceTheme.spacing.small_2xs,
    sessionItemShadowHeight: Dp = HeadspaceTheme.border.none,
    horizontalPadding: Dp = HeadspaceTheme.spacing.large,
    isTitleTextVisible: Boolean = true,
    onCardClicked: (SessionItem) -> Unit,
    onViewAllClicked: (() -> Unit)? = null,
    onCardViewed: (SessionItem) -> Unit,
    refresh: () -> Unit,
) {
    // The loading placeholder is told only whether a view-all callback exists, so its bars take
    // the same header shape as the loaded layout. The error callback is remembered with refresh as
    // its key, so the error view keeps the same lambda until refresh changes.
    loadableState.Unwrap(
        LoadingContent = {
            ShelfCollectionStateless(
                modifier = modifier,
                horizontalPadding = horizontalPadding,
                isViewAllButtonAvailable = onViewAllClicked != null,
            )
        },
        FailureContent = {
            HeadspaceErrorState(remember(refresh) { { refresh() } })
        },
    ) { data ->
        ShelfCollectionStateful(
            data = data,
            modifier = modifier,
            horizontalPadding = horizontalPadding,
            sessionItemBadgePadding = sessionItemBadgePadding,
            sessionItemShadowHeight = sessionItemShadowHeight,
            isTitleTextVisible = isTitleTextVisible,
            onCardClicked = onCardClicked,
            onCardViewed = onCardViewed,
            onViewAllClicked = onViewAllClicked,
        )
    }
}

@Composable
private fun ShelfCollectionStateless(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = HeadspaceTheme.spacing.large,
    isViewAllButtonAvailable: Boolean = false,
) {
    val sessionItemColor = HeadspaceTheme.colors.surfaceStronger
    // drawRoundRect works in pixels inside a Canvas, so the pill radius is converted from dp with
    // the current density first.
    val cornerRadius = with(LocalDensity.current) { HeadspaceTheme.radius.pill.toPx() }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
        ) {
            val (titleRef, viewAllRef, descriptionRef) = createRefs()

            Canvas(
                modifier = Modifier
                    .height(HeadspaceTheme.spacing.large)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The title bar ends at the view-all block when that block is present and
                        // otherwise at the parent's end; fillToConstraints makes its width exactly
                        // the span between its anchors.
                        end.linkTo(if (isViewAllButtonAvailable) viewAllRef.start else parent.end)
                        width = Dimension.fillToConstraints
                    }
            ) {
                drawRoundRect(color = sessionItemColor, cornerRadius = CornerRadius(cornerRadius))
            }

            // The view-all block and the description bar are both drawn only inside this branch,
            // so without a view-all callback the placeholder header is a single title bar.
            if (isViewAllButtonAvailable) {
                Canvas(
                    modifier = Modifier
                        .height(HeadspaceTheme.spacing.large)
                        .width(HeadspaceTheme.iconSize.XL)
                        .constrainAs(viewAllRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                ) {
                    drawRoundRect(color = sessionItemColor, cornerRadius = CornerRadius(cornerRadius))
                }

                Canvas(
                    modifier = Modifier
                        .height(HeadspaceTheme.spacing.medium)
                        .constrainAs(descriptionRef) {
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(viewAllRef.start)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    drawRoundRect(color = sessionItemColor, cornerRadius = CornerRadius(cornerRadius))
                }
            }
        }

        val itemPadding = HeadspaceTheme.spacing.small_xs
        // Cards carry itemPadding on each side, so the row start is reduced by it to line the card
        // edge up with the header. For example, with horizontalPadding 24dp and itemPadding 8dp,
        // 16dp of row offset plus 8dp of item padding puts the card at 24dp.
        val rowPadding = horizontalPadding - itemPadding
        // The card width counts itemPadding on both sides plus the content width, the same sum the
        // loaded row uses, so the placeholder and the real card line up.
        val cardWidth = itemPadding * 2 + HeadspaceTheme.spacing.large_8xl
        val topPadding = HeadspaceTheme.spacing.small - itemPadding

        Spacer(modifier = Modifier.height(topPadding))

        // Scrolling is turned off because the row holds one placeholder item. That item has the
        // same start offset, padding and width as a loaded card, and no modifier sets its height.
        LazyRow(userScrollEnabled = false) {
            item {
                Spacer(
                    modifier = Modifier
                        .padding(start = rowPadding)
                        .padding(horizontal = itemPadding)
                        .width(cardWidth)
                )
            }
        }
    }
}

/**
 * Lays out the optional header, then a spacer, card, spacer row, then starts the effect that
 * reports viewed cards. The header is built only when isTitleTextVisible is true.
 */
@Composable
private fun ShelfCollectionStateful(
    data: CollectionItemData,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = HeadspaceTheme.spacing.large,
    sessionItemBadgePadding: Dp = HeadspaceTheme.spacing.small_2xs,
    sessionItemShadowHeight: Dp = HeadspaceTheme.border.none,
    isTitleTextVisible: Boolean = true,
    onCardClicked: (SessionItem) -> Unit,
    onCardViewed: (SessionItem) -> Unit,
    onViewAllClicked: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        if (isTitleTextVisible) {
            // When a view-all callback exists, the whole header is clickable as well as the link
            // text, and both call the same callback.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .let { if (onViewAllClicked != null) it.clickable(onClick = onViewAllClicked) else it }
            ) {
                val (titleRef, viewAllRef, descriptionRef) = createRefs()

                Text(
                    text = data.title,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The title is anchored the same way as the placeholder title bar and
                        // ellipsizes when it runs out of width.
                        end.linkTo(if (onViewAllClicked != null) viewAllRef.start else parent.end)
                        width = Dimension.fillToConstraints
                    },
                    overflow = TextOverflow.Ellipsis,
                    style = HeadspaceTheme.typography.label_L
                )
                if (onViewAllClicked != null) {
                    // The link merges its descendants' semantics and has the Button role, so
                    // accessibility services announce it as a single button.
                    Text(
                        text = stringResource(R.string.view_all_button),
                        modifier = Modifier
                            .clickable(onClick = onViewAllClicked)
                            .semantics(mergeDescendants = true) { role = Role.Button }
                            .constrainAs(viewAllRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            },
                        style = HeadspaceTheme.typography.link_S.copy(
                            color = HeadspaceTheme.colors.foreground,
                        ),
                    )
                }

                // A local copy lets the null check smart-cast; with no description the header
                // shows the title and, if present, the link.
                val description = data.description
                if (description != null) {
                    Text(
                        text = description,
                        modifier = Modifier.constrainAs(descriptionRef) {
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(if (onViewAllClicked != null) viewAllRef.start else parent.end)
                            width = Dimension.fillToConstraints
                        },
                        overflow = TextOverflow.Ellipsis,
                        style = HeadspaceTheme.typography.body_XS
                    )
                }
            }
        }

        val smallSpacing = HeadspaceTheme.spacing.small_xs
        val cardWidth = smallSpacing * 2 + HeadspaceTheme.spacing.large_8xl
        // The loaded row uses the same arithmetic as the placeholder: cardWidth adds smallSpacing
        // on each side, while topPadding and rowPadding subtract it.
        val topPadding = HeadspaceTheme.spacing.small - smallSpacing

        Spacer(modifier = Modifier.height(topPadding))

        val scrollState = rememberLazyListState()
        val shelfItems = data.shelfItems
        val rowPadding = horizontalPadding - smallSpacing

        // The leading and trailing spacers are rowPadding wide. The leading one takes list index
        // 0, so shelfItems[i] is list item i + 1.
        LazyRow(state = scrollState) {
            item {
                Spacer(modifier = Modifier.width(rowPadding))
            }

            // Cards are identified by their position in shelfItems, so equal entries are allowed.
            items(shelfItems) { item ->
                SessionCard(
                    LoadableData.Success(SessionItemState(item, onCardClicked)),
                    Modifier.width(cardWidth),
                    smallSpacing,
                    sessionItemBadgePadding,
                    sessionItemShadowHeight,
                )
            }

            item {
                Spacer(modifier = Modifier.width(rowPadding))
            }
        }

        // Restarts when the list state or the item list changes. snapshotFlow re-runs visibleItems
        // each time the layout info it reads changes and drops empty results. A card that stays
        // visible across several emissions, for example while scrolling, can be reported more than
        // once. getOrNull discards both spacers: the leading one maps to index -1 and the trailing
        // one maps to shelfItems.size.
        LaunchedEffect(scrollState, shelfItems) {
            snapshotFlow { scrollState.visibleItems(67F) }
                .filter { it.isNotEmpty() }
                .collect { visible ->
                    // The first list entry is the leading spacer, so card indices are shifted by one
                    visible.forEach { info ->
                        shelfItems.getOrNull(info.index - 1)?.let(onCardViewed)
                    }
                }
        }
    }

}

/**
 * Returns how much of an item lies inside the viewport, from 0 to 100, by measuring the pixels cut
 * off at each end. Example: size 200, offset -50, viewport from 0 to 1000 gives cutStart 50 and
 * cutEnd 0, so 100 - 50 * 100 / 200 = 75. An item that lies fully outside would go negative and is
 * clamped to 0.
 */
fun LazyListState.visibilityPercent(info: LazyListItemInfo): Float {
    val cutStart = max(0, layoutInfo.viewportStartOffset - info.offset)
    val cutEnd = max(0, info.offset + info.size - layoutInfo.viewportEndOffset)
    return max(0f, 100f - (cutEnd + cutStart) * 100f / info.size)
}

/**
 * visibleItemsInfo also includes items that are only partly on screen, so they are filtered by the
 * percentage above. With a threshold of 67, the 75 percent item from the example passes and a 60
 * percent item does not.
 */
fun LazyListState.visibleItems(itemVisiblePercentThreshold: Float): List<LazyListItemInfo> {
    return layoutInfo
        .visibleItemsInfo
        .filter { visibilityPercent(it) >= itemVisiblePercentThreshold }
}

@MultipreviewAnnotations
@Composable
fun TodayShelfComponentPreview() {
    HeadspaceTheme {

    }
}

@MultipreviewAnnotations
@Composable
fun ExploreShelfComponentPreview() {
    HeadspaceTheme {
    }
}

@Composable
fun ExploreShelfComponentStatelessPreview() {
    HeadspaceTheme {

    }
}
