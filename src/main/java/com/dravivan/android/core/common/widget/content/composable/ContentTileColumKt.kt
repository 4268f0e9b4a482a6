/*
 * Renders a content item as a vertical tile: an image area, a title with optional lock and
 * favorite icons, a subtitle with a content-type icon, and a description of up to two lines.
 * ContentTileColumn lays out the tile and passes the item's title and flags to ContentTileTitle,
 * which turns the flags into leading icons. postContentTileColum hosts the tile in a ComposeView,
 * chooses dark mode from the item or the system, and forwards clicks to an optional handler. A
 * null item leaves the view's content empty.
 */
@file:JvmName("ContentTileColumKt")

package com.dravivan.android.core.common.widget.content.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.onGloballyPositioned
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.FavoritedIcon
import com.dravivan.android.core.common.compose.widget.LockIcon
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.text.TextWithLeadingIcons
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ContentTileColumn(
    item: ContentTileViewItem,
    modifier: Modifier = Modifier,
    onTileClicked: (ContentTileViewItem) -> Unit = {}
) {
    // The modifier order matters: clip comes before clickable so the click ripple stays inside the
    // rounded shape, and padding comes after clickable so the padded margin still counts as part
    // of the touch area.
    Column(
        modifier = modifier
            .clip(HeadspaceTheme.shapes.XS)
            .clickable { onTileClicked(item) }
            .padding(HeadspaceTheme.spacing.small_xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShapeShadowSurface(
            shape = HeadspaceTheme.shapes.s
        ) {
            // BoxWithConstraints exposes maxWidth and maxHeight to the image request, and
            // aspectRatio fixes the height from the width. For example, a width of 300dp gives a
            // height of 200dp.
            BoxWithConstraints(
                Modifier
                    .fillContainerMaxWidth()
                    .aspectRatio(1.5f)
                    .background(HeadspaceTheme.colors.surfaceStronger)
            ) {
                // LocalDensity provides roundToPx, so the image URL asks for pixel dimensions that
                // match the box. For example, a 300dp by 200dp box at density 2 requests 600 by
                // 400 pixels.
                with(LocalDensity.current) {
                    GlideImage(
                        imageModel = {
                            ImageUtils.generateImageUrl(item.imageMediaId, maxWidth.roundToPx(), maxHeight.roundToPx())
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        ContentTileTitle(
            contentTitle = item.title,
            contentIsLocked = item.isLocked,
            contentIsFavorite = item.isFavorite
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_3xs))
        TextWithIcon(
            text = item.formattedSubtitle,
            iconResId = item.contentTypeDisplayDrawableRes,
            iconTint = HeadspaceTheme.colors.foregroundWeak,
            textStyle = HeadspaceTheme.typography.body_XS,
            textColor = HeadspaceTheme.colors.foregroundWeak
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        Text(
            text = item.description,
            style = HeadspaceTheme.typography.body_XS,
            color = HeadspaceTheme.colors.foregroundWeak,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
private fun ContentTileTitle(
    contentTitle: String,
    contentIsLocked: Boolean,
    contentIsFavorite: Boolean
) {
    // listOfNotNull drops the null branches, so only icons whose flag is true are kept. Lock comes
    // before favorite, and when both flags are false the list is empty and the title shows no
    // icons.
    val icons = listOfNotNull<@Composable () -> Unit>(
        if (contentIsLocked) {
            { LockIcon() }
        } else null,
        if (contentIsFavorite) {
            { FavoritedIcon() }
        } else null
    )

    // The spread operator passes the list to the vararg icons parameter, in the order built above.
    TextWithLeadingIcons(
        text = contentTitle,
        textStyle = HeadspaceTheme.typography.label_M,
        textColor = HeadspaceTheme.colors.foreground,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        icons = *icons.toTypedArray()
    )
}

fun ComposeView.postContentTileColum(
    item: ContentTileViewItem?,
    handler: ContentTileView.ContentTileHandler?
) = setContent {
    // When item is null, setContent still runs but with empty content, so the view shows nothing.
    item?.let {
        // The height starts at the theme's border.none value and is rewritten after every layout
        // pass of the tile. Because it is state, each write recomposes the spacer below.
        var columnHeight: Dp by remember { mutableStateOf(HeadspaceTheme.border.none) }
        val localDensity = LocalDensity.current
        // Dark mode is on if either the item requests it or the system is in dark theme.
        HeadspaceTheme(isDarkMode = item.isPageDarkMode || isSystemInDarkTheme()) {
            // The Box stacks the tile and the spacer in the same place, so the Box is as tall as
            // the larger of the two.
            Box {
                // onGloballyPositioned reports the tile's measured size in pixels, and
                // localDensity converts that height to dp before it is stored in columnHeight.
                ContentTileColumn(
                    item = item,
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        columnHeight = with(localDensity) { coordinates.size.height.toDp() }
                    },
                    onTileClicked = { handler?.onTileClicked(it) }
                )
                // Matches the measured tile height so the view reserves that space
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(columnHeight)
                )
            }
        }
    }
}

@Preview
@Composable
private fun ContentTileColumPreview() {
    // The preview renders a sample item and passes an empty trailing lambda as the click handler.
    HeadspaceTheme {
        ContentTileColumn(
            item = ContentTileViewItem.getSample()
        ) {}
    }
}
