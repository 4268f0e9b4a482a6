/*
 * Holds the resource ids for one carousel page's color, image and title.
 */
package com.dravivan.android.core.common.compose.widget.carousel

interface HeadspaceCarouselItemContent {
    val backgroundColor: Int
    val imageId: Int
    val titleId: Int
}
