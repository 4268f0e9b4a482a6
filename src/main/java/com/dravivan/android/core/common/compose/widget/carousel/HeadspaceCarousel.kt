/*
 * Shows a row of fixed-width pages that the user swipes sideways, with a page indicator centered
 * beneath it. One pager state links the two parts: the pager updates it as the user swipes, and
 * the tab row reads its currentPage to mark the selected page. Callers give the page count and a
 * lambda that draws the page for a given index. The page width is fixed rather than filling the
 * screen.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeadspaceCarousel(
    pageContent: @Composable (index: Int) -> Unit,
    pageCount: Int,
    pageMaxWidth: Dp,
    modifier: Modifier = Modifier,
) {
    // The count is passed as a lambda so the remembered state reads the latest value on
    // recomposition. The state itself keeps the current page across recompositions.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    Box {

        // The caller's modifier comes first in the chain, and fillMaxWidth is appended after it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.fillMaxWidth()
        ) {
            // Start alignment lays the pager out from the left edge. The tab row overrides this
            // with its own centered align.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // PageSize.Fixed makes each page exactly pageMaxWidth wide, whatever the screen
                // width. For example, 200dp pages plus the small spacing on a 360dp-wide screen
                // leave room for part of the next page to show.
                HorizontalPager(
                    state = pagerState,
                    pageSize = PageSize.Fixed(pageMaxWidth),
                    pageSpacing = HeadspaceTheme.spacing.small,
                    verticalAlignment = Alignment.Top
                ) { index ->
                    pageContent(index)
                }
                // Separates the pager from the indicator.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                // The indicator marks the current page. The fixed width keeps it from stretching
                // across the screen.
                HeadspaceTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    pageCount = pageCount,
                    modifier = Modifier
                        .width(HeadspaceTheme.spacing.large_6xl)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * Builds two identical sample items from anonymous HeadspaceCarouselItemContent objects. Each page
 * reads its item's resource ids by index.
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceCarouselPreview() {
    HeadspaceTheme {
        val items = listOf(
            object : HeadspaceCarouselItemContent {
                override val backgroundColor: Int
                    get() = com.dravivan.android.core.common.R.color.darkSkyMeditation
                override val imageId: Int
                    get() = com.dravivan.android.common.R.drawable.kit_image_meditation_placeholder
                override val titleId: Int
                    get() = com.dravivan.android.common.R.string.news_1_footer_text

            },
            object : HeadspaceCarouselItemContent {
                override val backgroundColor: Int
                    get() = com.dravivan.android.core.common.R.color.darkSkyMeditation
                override val imageId: Int
                    get() = com.dravivan.android.common.R.drawable.kit_image_meditation_placeholder
                override val titleId: Int
                    get() = com.dravivan.android.common.R.string.news_1_footer_text

            }
        )
        // Deriving pageCount from items.count() keeps every index given to pageContent within the
        // list's bounds.
        HeadspaceCarousel(
            pageMaxWidth = 200.dp,
            pageCount = items.count(),
            pageContent = {
                HeadspaceCarouselCardItem(
                    imageId = items[it].imageId,
                    backgroundColor = items[it].backgroundColor,
                    title = items[it].titleId
                )
            },
        )
    }
}
