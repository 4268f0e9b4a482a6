/*
 * Renders a guided program session as a lazy vertical list. Before layout, it works out per-index
 * spacing and divider settings for card-type items, then passes each item and its settings to
 * GuidedProgramItem and adds a trailing spacer. A one-shot scroll event animates the list to an
 * item index. A layout observer reports every visible item to onContentViewed. CardWrapper and
 * CardDivider draw the spacing and the dashed curved connector above cards, isCardItem decides
 * which items count as cards, and Subheading stacks a title and subtitle with loading
 * placeholders.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import de.belraria.composestateevents.EventEffect
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import unnamed.CardProperties

@OptIn(ExperimentalCoroutinesApi::class)
@Composable
fun GuidedProgramSessionContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    contentItems: List<GuidedProgramListItem>,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit = { _ -> },
    onContentClick: (GuidedProgramListItem) -> Unit = {},
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit = { _, _ -> },
    onContentViewed: (GuidedProgramListItem, Int) -> Unit = { _, _ -> },
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit = {},
    onScrollEventConsumed: () -> Unit = {},
    scrollEvent: StateEventWithContent<Int> = consumed(),
) {
    // Recomputed only when contentItems changes. The map is keyed by list index, and non-card
    // items produce null, so they have no entry and cardProperties[index] is null for them.
    // Example: Tile, uncompleted AnimatedItem, Tile gives index 0 no divider (counter 0, curved
    // left), index 1 a divider (counter 1, curved right) and index 2 a divider (counter 2, curved
    // left).
    val cardProperties = remember(contentItems) {
        // Every shown divider flips the side the next divider curves to
        var lastDividerIndex = 0
        // The lambda mutates lastDividerIndex, so the curve side depends on walking the items in
        // list order.
        contentItems.mapIndexedNotNull { index, item ->
            if (item is GuidedProgramListItem.TileItem || item is GuidedProgramListItem.SurveyItem) {
                val previousItem = contentItems.getOrNull(index - 1)
                // A tile or survey gets a divider whenever the item directly before it is any card
                // item, so the first item never gets one.
                val isPreviousItemSupportCard = if (previousItem != null) isCardItem(previousItem) else false
                if (isPreviousItemSupportCard) lastDividerIndex++
                val isCurvedLeft = lastDividerIndex % 2 == 0
                val topSpacing = HeadspaceTheme.spacing.large_xl
                val bottomSpacing = HeadspaceTheme.spacing.large_xl
                index to CardProperties(topSpacing, bottomSpacing, index, isPreviousItemSupportCard, isCurvedLeft)
            } else if (item is GuidedProgramListItem.AnimatedItem) {
                val previousItem = contentItems.getOrNull(index - 1)
                // A completed AnimatedItem never shows a divider, even after a card, and so does
                // not advance the curve counter.
                val showDivider = !item.isCompleted && (if (previousItem != null) isCardItem(previousItem) else false)
                if (showDivider) lastDividerIndex++
                val isCurvedLeft = lastDividerIndex % 2 == 0
                // Cards with an image source get the smaller top spacing.
                val topSpacing = if (item.cardState.imageSource != null) {
                    HeadspaceTheme.spacing.large
                } else {
                    HeadspaceTheme.spacing.large_xl
                }
                // The extra bottom spacing applies only when the item just before is an error
                // snackbar.
                val bottomSpacing = if (previousItem is GuidedProgramListItem.ShowErrorSnackbar) {
                    HeadspaceTheme.spacing.large_xl
                } else {
                    HeadspaceTheme.spacing.medium
                }
                index to CardProperties(topSpacing, bottomSpacing, index, showDivider, isCurvedLeft)
            } else {
                null
            }
        }.toMap()
    }
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        itemsIndexed(contentItems) { index, item ->
            GuidedProgramItem(
                item = item,
                index = index,
                cardProperties = cardProperties[index],
                onContentClick = onContentClick,
                onPlayClick = onPlayClick,
                onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
                onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
            )
        }
        // This trailing spacer sits at index contentItems.size, so the viewed tracking below finds
        // no item for it and skips it.
        item {
            Spacer(
                modifier = Modifier.height(HeadspaceTheme.spacing.large_xl),
            )
        }
    }
    EventEffect(
        event = scrollEvent,
        onConsumed = onScrollEventConsumed,
    ) { eventValue ->
        scope.launch {
            // The event value is used directly as a list index; it lines up with contentItems
            // because those items come before the trailing spacer.
            lazyListState.animateScrollToItem(eventValue)
        }
    }

    // Keyed on contentItems so the collector restarts with the current list and never looks up
    // indexes in a stale one.
    LaunchedEffect(lazyListState, contentItems) {
        // Emits on every layout change, including each scroll frame, so onContentViewed is called
        // again and again for the same visible index; receivers must tolerate repeats.
        snapshotFlow { lazyListState.layoutInfo }
            .mapLatest { layoutInfo -> layoutInfo.visibleItemsInfo }
            .map { visibleItems -> visibleItems.map { it.index } }
            .collect { visibleIndexes ->
                visibleIndexes.forEach { index ->
                    contentItems.getOrNull(index)?.let { onContentViewed(it, index) }
                }
            }
    }
}

@Composable
fun CardWrapper(
    modifier: Modifier = Modifier,
    cardProperties: CardProperties,
    content: @Composable () -> Unit,
) {
    // With a divider, the divider is drawn over the top of the Box and the spacer inside the
    // column pushes the content below it; this branch sizes that spacer from bottomSpacing, while
    // the other branch uses topSpacing.
    if (cardProperties.showDivider) {
        Box(
            modifier = modifier,
        ) {
            CardDivider(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                isDividerCurvedLeft = cardProperties.isDividerCurvedLeft,
            )
            Column(
                modifier = Modifier,
            ) {
                Spacer(
                    modifier = Modifier.height(cardProperties.bottomSpacing),
                )
                content()
            }
        }
    } else {
        Column(
            modifier = modifier,
        ) {
            Spacer(
                modifier = Modifier.height(cardProperties.topSpacing),
            )
            content()
        }
    }
}

@Composable
fun CardDivider(
    modifier: Modifier = Modifier,
    borderColor: Color = HeadspaceTheme.colors.borderStrong,
    isDividerCurvedLeft: Boolean = false,
) {
    // The box is large_xl tall, and the line starts small_xs below its top.
    Box(
        modifier = modifier
            .height(HeadspaceTheme.spacing.large_xl)
            .padding(
                top = HeadspaceTheme.spacing.small_xs,
            )
            .let {
                // Padding the side opposite the bow shifts the line off center toward the side it
                // curves to.
                if (isDividerCurvedLeft) {
                    it.padding(end = HeadspaceTheme.spacing.large)
                } else {
                    it.padding(start = HeadspaceTheme.spacing.large)
                }
            },
    ) {
        Canvas(
            modifier = Modifier,
        ) {
            val dividerWidth = HeadspaceTheme.border.s.toPx()
            val dividerDashWidth = 2.dp.toPx()
            val dividerDashGap = 5.dp
            // Dash pattern, repeated along the path from phase 0: a 2dp dash, a 5dp gap, a 3dp
            // dash, then a 5dp gap.
            val pattern = floatArrayOf(
                dividerDashWidth,
                dividerDashGap.toPx(),
                3.dp.toPx(),
                dividerDashGap.toPx(),
            )
            val stroke = Stroke(
                width = dividerWidth,
                cap = StrokeCap.Round,
                pathEffect = PathEffect.dashPathEffect(pattern, 0f),
            )
            // The path starts at the canvas origin and ends straight below it at medium spacing.
            // The control point sits 5dp left or right and small_xs down, so the line bows toward
            // that side.
            val path = Path().apply {
                quadraticBezierTo(
                    (if (isDividerCurvedLeft) -dividerDashGap else dividerDashGap).toPx(),
                    HeadspaceTheme.spacing.small_xs.toPx(),
                    0f,
                    HeadspaceTheme.spacing.medium.toPx(),
                )
            }
            drawPath(
                path = path,
                color = borderColor,
                style = stroke,
            )
        }
    }
}

/**
 * Compares exact runtime classes, so an item counts only if its class is exactly one of these
 * three; subclasses would not match.
 */
fun isCardItem(item: GuidedProgramListItem) = listOf(
    GuidedProgramListItem.AnimatedItem::class,
    GuidedProgramListItem.TileItem::class,
    GuidedProgramListItem.SurveyItem::class,
).contains(item::class)

@Composable
fun Subheading(
    title: String,
    subtitle: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top spacer appears when either string has text or while loading, so the placeholders
        // also get the gap.
        if (subtitle.isNotEmpty() || title.isNotEmpty() || isLoading) {
            Spacer(
                modifier = Modifier.height(HeadspaceTheme.spacing.large_xl),
            )
        }
        // While isLoading, the text shows a placeholder whose width is the sum of two theme
        // spacings.
        Text(
            text = title,
            modifier = Modifier.placeholder(
                isLoading,
                HeadspaceTheme.spacing.large_xl + HeadspaceTheme.spacing.large_7xl,
            ),
            style = HeadspaceTheme.typography.utility_L,
            textAlign = TextAlign.Center,
        )
        // && binds tighter than ||, so the small gap appears when both strings are non-empty, or
        // at any time while loading.
        if (subtitle.isNotEmpty() && title.isNotEmpty() || isLoading) {
            Spacer(
                modifier = Modifier.height(HeadspaceTheme.spacing.small_xs),
            )
        }
        Text(
            text = subtitle,
            modifier = Modifier.placeholder(
                isLoading,
                HeadspaceTheme.spacing.large_8xl + HeadspaceTheme.spacing.large_2xl,
            ),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center,
        )
    }
}
