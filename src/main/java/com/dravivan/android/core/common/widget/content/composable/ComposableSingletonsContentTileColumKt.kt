/*
 * Holds reusable composable lambdas for leading icons and for a sample column tile, plus that
 * sample wrapped in a Material Surface.
 */
package com.dravivan.android.core.common.widget.content.composable

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.text.LeadingIcon
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The tint is read from the theme's colors when the lambda composes, so it follows whichever theme
 * is current.
 */
internal val lockIcon: @Composable () -> Unit = {
    LeadingIcon(
        resourceId = R.drawable.ic_lock_16,
        tintColor = HeadspaceTheme.colors.interactiveInverse
    )
}

internal val favoriteIcon: @Composable () -> Unit = {
    LeadingIcon(
        resourceId = R.drawable.ic_heart_filled,
        tintColor = HeadspaceTheme.colors.statusCriticalStrong
    )
}

/**
 * The sample item is locked but not favorite, completed or downloaded; its id, image URL, tracking
 * name and slug are left empty.
 */
internal val contentTileColumnPreview: @Composable() () -> Unit = { ContentTileColumn(
    item = ContentTileViewItem(
        id = "",
        heading = "Dear Headspace",
        duration = "123",
        description = "Subtitle",
        vanityComment = "Subtitle",
        fontName = "Description",
        contentType = "Podcast",
        imageUrl = "",
        isLocked = true,
        isFavorite = false,
        isCompleted = false,
        isDownloaded = false,
        trackingName = "",
        displayType = ContentTileDisplayType.PODCAST,
        showSubtitle = true,
        isRecent = false,
        bodyText = "",
        ctaText = "",
        slug = ""
    )
) }

/**
 * Passes the preview lambda as the Surface content, so the tile draws over the Surface's
 * background and content color.
 */
internal val contentTileColumnPreviewSurface: @Composable() () -> Unit = { Surface(content = contentTileColumnPreview) }
