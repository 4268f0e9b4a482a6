/*
 * Renders a store header: a swipeable carousel whose pages each show a coloured banner with a
 * title and subtitle above a cropped image, a row of dots marking the current page, and a close
 * button layered on top. StoreHeaderCarousel owns the pager state, hands each item and the shared
 * title to StoreCarouselItem, and draws one Tab per item. Settled-page changes leave through
 * onPageSelected and close taps through onCloseClick. Page count and dot count both come from
 * items, so they stay in step.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.storehost.store.data.StoreCarouselMetadata

/**
 * Every colour, subtitle and image comes from resource ids on item; only title is passed as text,
 * and it is the same on every page.
 */
@Composable
fun StoreCarouselItem(item: StoreCarouselMetadata, title: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner is at least 170dp tall; both texts use item.textColor over
            // item.backgroundColor.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .heightIn(min = 170.dp)
                    .background(colorResource(id = item.backgroundColor)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_2xl))
                // The test tag is itself read from a string resource, so UI tests find the title
                // through that same resource.
                Text(
                    modifier = Modifier
                        .testTag(stringResource(id = R.string.upsell_title_view_test_tag))
                        .padding(
                            start = HeadspaceTheme.spacing.medium,
                            end = HeadspaceTheme.spacing.medium,
                            top = HeadspaceTheme.spacing.small,
                        ),
                    text = title,
                    color = colorResource(id = item.textColor),
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.heading_M,
                )
                Text(
                    modifier = Modifier.padding(
                        start = HeadspaceTheme.spacing.medium,
                        end = HeadspaceTheme.spacing.medium,
                        top = HeadspaceTheme.spacing.small_xs,
                    ),
                    text = stringResource(id = item.subtitleId),
                    color = colorResource(id = item.textColor),
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.body_L,
                )
            }
            // The image takes the space left below the banner, and Crop with TopCenter keeps its
            // top edge visible when clipped; a null contentDescription marks it as decorative for
            // accessibility.
            Image(
                painter = painterResource(id = item.imageId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StoreHeaderCarousel(
    items: List<StoreCarouselMetadata>,
    title: String,
    onCloseClick: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
) {
    // pageCount is a lambda over items.size, so the pager sees the list's current size; page
    // indices run from 0 to items.size - 1.
    val pagerState = rememberPagerState(
        pageCount = { items.size },
    )
    // Reports each page the pager settles on, once, not each page that composes.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current value first, so page 0 is reported as soon as the effect
        // starts; keying on pagerState restarts collection only when a new state object is
        // remembered.
        snapshotFlow { pagerState.settledPage }.collect { onPageSelected(it) }
    }

    Box {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .fillContainerMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // items[page] is safe because the pager only asks for pages below pageCount.
                HorizontalPager(
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    StoreCarouselItem(items[page], title)
                }
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                // Page indicator dots, one per carousel item
                TabRow(
                    modifier = Modifier
                        .width(HeadspaceTheme.spacing.large_5xl)
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    backgroundColor = Color.Unspecified,
                    selectedTabIndex = pagerState.currentPage,
                    indicator = { /* No-op */ },
                    divider = { /* No-op */ },
                ) {
                    items.forEachIndexed { index, _ ->
                        Tab(pagerState.currentPage == index)
                    }
                }
            }
        }
        // Declared after the Column inside the Box, so the button draws above the carousel at the
        // top-start corner.
        CloseIconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .padding(HeadspaceTheme.spacing.small),
        )
    }
}

@Composable
fun Tab(selected: Boolean) {
    // The canvas is small_xs square, and drawCircle with no radius uses half the smaller side, so
    // the dot fills the canvas.
    Canvas(
        modifier = Modifier
            .size(HeadspaceTheme.spacing.small_xs)
            .background(Color.Unspecified),
    ) {
        drawCircle(
            color = if (selected) {
                HeadspaceStaticColors.coolGrey300
            } else {
                HeadspaceStaticColors.coolGrey100
            },
        )
    }
}
