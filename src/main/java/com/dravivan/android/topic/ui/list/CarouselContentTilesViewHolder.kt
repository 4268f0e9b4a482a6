/*
 * Renders a list of content tiles as a horizontal carousel inside a Compose-hosted adapter row.
 * The view holder casts its bound item to the carousel variant and passes the tiles and click
 * handler on to render them. CarouselContentTiles reads the screen padding from
 * ContentContainerWithManualPadding and picks a layout by its subtype. Below max width it uses a
 * paged HorizontalPager with a dot indicator that shares its PagerState. At max width it uses a
 * freely scrolling LazyRow of fixed-size tiles between two edge spacers. Any other padding subtype
 * leaves the column empty.
 */
package com.dravivan.android.topic.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainerWithManualPadding
import com.dravivan.android.core.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.core.common.widget.content.models.CarouselContentTileViewItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import unnamed.TileClickHandler

/**
 * Adapter row whose type parameters tie it to ActivityDetails items and TileClickHandler handlers,
 * drawing its content with Compose inside the given ComposeView.
 */
class CarouselContentTilesViewHolder(itemBinding: ViewDataBinding, view: ComposeView) :
    BaseAdapter.ComposeViewHolder<ActivityDetails, TileClickHandler>(itemBinding, view) {

    @Composable
    override fun Content(item: ActivityDetails, handler: TileClickHandler) {
        // The cast assumes this holder is only bound to CarouselContent items; any other
        // ActivityDetails subtype throws ClassCastException here.
        renderCarouselContentTiles(
            carouselContentItems = (item as ActivityDetails.CarouselContent).items,
            handler = handler
        )
    }
}

/**
 * Pager tiles get only a fixed width; their height is left to the tile itself.
 */
val PagerTileWidth = 200.dp
/**
 * Both carousel sizes are used only in the max-width LazyRow, where every tile gets the same fixed
 * width and height.
 */
val CarouselTileWidth = 240.dp
val CarouselTileHeight = 360.dp

@ExperimentalPagerApi
@Composable
fun CarouselContentTiles(
    contentItems: List<CarouselContentTileViewItem>,
    clickListener: TileClickHandler,
) {
    // The container hands in the horizontal screen padding, and its subtype decides which of the
    // two layouts below is drawn.
    ContentContainerWithManualPadding { padding ->
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (padding) {
                is ScreenWidthHorizontalPadding.NotMaxWidth -> {
                    // One PagerState feeds both the pager and the indicator so the dots follow the
                    // current page, and rememberPagerState keeps it across recompositions.
                    val pagerState: PagerState = rememberPagerState()
                    // contentPadding insets the first and last page by the screen padding, and
                    // itemSpacing doubles it: with 16dp padding, pages sit 32dp apart.
                    HorizontalPager(count = contentItems.size,
                        state = pagerState,
                        contentPadding = PaddingValues(horizontal = padding.horizontalPadding),
                        itemSpacing = padding.horizontalPadding * 2,
                        content = { index ->
                            FullWidthContentTile(
                                item = contentItems[index],
                                clickHandler = clickListener,
                                modifier = Modifier
                                    .width(PagerTileWidth)
                                    .testTag(stringResource(R.string.carousel_content_tiles_tag))
                            )
                        })
                    // Dots appear only for two or more tiles, so a single tile or an empty list
                    // shows no indicator.
                    if (contentItems.size > 1) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier.padding(top = HeadspaceTheme.spacing.small),
                            activeColor = HeadspaceTheme.colors.foreground,
                            inactiveColor = HeadspaceTheme.colors.foregroundWeakest,
                        )
                    }
                }
                is ScreenWidthHorizontalPadding.MaxWidth -> {
                    BoxWithConstraints {
                        val itemPadding = HeadspaceTheme.spacing.small_xs
                        // Each tile adds itemPadding on both sides, so the edge spacers are
                        // shortened by it to keep the outer tile edges at the screen padding; if
                        // padding is 24dp and itemPadding is 4dp, the spacer is 20dp, plus 4dp,
                        // giving 24dp.
                        val horizontalPadding = padding.horizontalPadding - itemPadding

                        // Tiles are keyed by contentId so Compose keeps each tile's state when the
                        // list changes; LazyRow requires these keys to be unique.
                        LazyRow(
                            content = {
                                item { Spacer(Modifier.width(horizontalPadding)) }
                                items(
                                    items = contentItems,
                                    key = { it.contentId },
                                    itemContent = {
                                        FullWidthContentTile(
                                            item = it,
                                            clickHandler = clickListener,
                                            modifier = Modifier
                                                .height(CarouselTileHeight)
                                                .width(CarouselTileWidth)
                                                .padding(horizontal = itemPadding)
                                                .testTag(stringResource(R.string.carousel_content_tiles_tag))
                                        )
                                    }
                                )
                                item { Spacer(Modifier.width(horizontalPadding)) }
                            }
                        )
                    }
                }
                else -> {
                    //no-op
                }
            }
        }
    }
}
