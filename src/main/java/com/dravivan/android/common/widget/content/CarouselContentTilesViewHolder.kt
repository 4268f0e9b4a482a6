/*
 * Shows carousel content tiles in one of two layouts, chosen by the horizontal padding the
 * surrounding container reports. With NotMaxWidth padding, each tile fills a page of a swipeable
 * pager, and a dot indicator sits below it. With MaxWidth padding, fixed-size tiles scroll in a
 * lazy row with a spacer at each end. Both layouts draw each tile with FullWidthContentTile and
 * pass the same click listener to it.
 */
package com.dravivan.android.common.widget.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.widget.ContentContainerWithManualPadding
import com.dravivan.android.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.common.widget.content.models.CarouselContentTileViewItem
import com.dravivan.android.common.widget.content.models.CarouselContentTileViewItemFaker
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import unnamed.headspaceColors
import unnamed.headspaceSpacing

/**
 * Pager tiles get only a fixed height, so their width follows the page. Row tiles get both a fixed
 * width and a fixed height.
 */
private val CAROUSEL_ITEM_HEIGHT_PORTRAIT = 200.dp
private val CAROUSEL_ITEM_HEIGHT_LANDSCAPE = 240.dp
private val CAROUSEL_ITEM_WIDTH_LANDSCAPE = 360.dp

@Composable
fun CarouselContentTiles(
    contentItems: List<CarouselContentTileViewItem>,
    clickListener: CarouselContentItemClickListener?
) {
    // The padding value passed in decides which branch of the when below draws the tiles.
    ContentContainerWithManualPadding { padding ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (padding) {
                is ScreenWidthHorizontalPadding.NotMaxWidth -> {
                    /**
                     * Portrait. Swipeable, maxWidth tiles with page indicator below.
                     */
                    val pagerState = rememberPagerState()
                    // contentPadding insets the current page by the padding on each side, and
                    // itemSpacing of twice that keeps the next page just off screen. For example,
                    // with 16dp padding each page is inset 16dp and pages sit 32dp apart.
                    HorizontalPager(
                        count = contentItems.size,
                        state = pagerState,
                        contentPadding = PaddingValues(horizontal = padding.horizontalPadding),
                        itemSpacing = padding.horizontalPadding * 2
                    ) { page ->
                        FullWidthContentTile(
                            item = contentItems[page],
                            listener = clickListener,
                            modifier = Modifier.height(CAROUSEL_ITEM_HEIGHT_PORTRAIT)
                        )
                    }
                    // The indicator appears only when there is something to swipe between, so a
                    // single tile or an empty list shows no dots.
                    if (contentItems.size > 1) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier.padding(top = headspaceSpacing.small),
                            activeColor = headspaceColors.text,
                            inactiveColor = headspaceColors.textWeakest,
                        )
                    }
                }

                is ScreenWidthHorizontalPadding.MaxWidth -> {
                    /**
                     * Landscape. Horizontally scrolling, flush with screen edge. Fixed width tiles.
                     */
                    BoxWithConstraints {
                        // Each tile below is padded by itemPadding on both sides, so the end
                        // spacers are made narrower by the same amount. This lines up the first
                        // tile's visible edge with the container padding. For example, 24dp of
                        // padding with 4dp of itemPadding gives a 20dp spacer, and 20dp + 4dp =
                        // 24dp.
                        val itemPadding = HeadspaceSpacing().small_xs
                        val horizontalPadding =
                            padding.horizontalPadding - itemPadding
                        LazyRow(
                            content = {
                                item {
                                    // The leading spacer is a row item rather than padding on the
                                    // row. It therefore scrolls away with the content, letting
                                    // tiles move flush to the screen edge.
                                    Spacer(
                                        modifier = Modifier.width(
                                            horizontalPadding
                                        )
                                    )
                                }
                                items(
                                    contentItems.size,
                                    key = { contentItems[it].contentId }) { page ->
                                    FullWidthContentTile(
                                        item = contentItems[page],
                                        listener = clickListener,
                                        modifier = Modifier
                                            .width(CAROUSEL_ITEM_WIDTH_LANDSCAPE)
                                            .height(CAROUSEL_ITEM_HEIGHT_LANDSCAPE)
                                            .padding(horizontal = itemPadding)
                                    )
                                }
                                item {
                                    // The trailing spacer mirrors the leading one so the last tile
                                    // can rest at the same inset. Tiles are keyed by contentId, so
                                    // ids must be unique within the list.
                                    Spacer(
                                        modifier = Modifier.width(
                                            horizontalPadding
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun CarouselContentTilesPreview() {
    // remember keeps the same faked list across recompositions of the preview.
    val contentItems = remember {
        CarouselContentTileViewItemFaker.list()
    }
    // The preview passes a null listener, so the tiles have no click handler here.
    CarouselContentTiles(contentItems = contentItems, null)
}
