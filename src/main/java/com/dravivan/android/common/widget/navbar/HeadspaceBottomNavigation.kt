/*
 * Builds a themed bottom navigation bar in Jetpack Compose from a container, real and placeholder
 * tab items, and the icon-plus-label content those tabs show. HeadspaceBottomNavigation supplies a
 * custom ripple and a full-width Row whose RowScope the item functions extend, so AddNavItem and
 * AddNavLoadingItem are called inside its content lambda. AddNavItem picks the icon, colours and
 * text style from selection and font scale, then hands them to BottomItemContent.
 * BottomItemContent puts the icon above the label in portrait and beside it in landscape. Loading
 * items draw a LoadingCapsule where the icon would go and ignore clicks.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dravivan.android.common.widget.navbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.getNonScaledSp
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.core.common.extensions.isLargeFontScale

/**
 * Fills the bar with three placeholder tabs. Only index 0 is selected, so the first capsule takes
 * the selected colour and the other two take the unselected one.
 */
@Composable
internal fun RowScope.BottomNavigationBarLoadingState() {
    repeat(3) { index ->
        AddNavLoadingItem(selected = index == 0)
    }
}


/**
 * A bottom navigation container that applies to [BottomNavigationItem]s
 */
@Composable
fun HeadspaceBottomNavigation(
    modifier: Modifier = Modifier,
    backgroundColor: Color = HeadspaceTheme.colors.background,
    content: @Composable RowScope.() -> Unit,
) {
    /**
     * Uses a custom ripple; otherwise [BottomNavigationItem] uses a different default one
     */
    CompositionLocalProvider(
        LocalRippleTheme provides HeadspaceBottomNavigationItemRippleTheme
    ) {
        // The Surface paints the background colour, and the inner Row fills the whole width,
        // giving the RowScope items the horizontal space they share.
        Surface(
            modifier = modifier,
            color = backgroundColor,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    content = content,
                )
            }
        )
    }
}

/**
 * Adds one real tab. For example, selected = false gives the inactive icon tinted
 * unselectedContentColor and a label in unselectedTextColor. scaledTextStyle defaults to textStyle
 * with its font size set from 16.getNonScaledSp(), and it is used only when isLargeFontScale() is
 * true.
 */
@Composable
fun RowScope.AddNavItem(
    modifier: Modifier = Modifier,
    @DrawableRes activeIconResourceId: Int,
    @DrawableRes inactiveIconResourceId: Int,
    label: String,
    selected: Boolean = false,
    showBadge: Boolean,
    textStyle: TextStyle = HeadspaceTheme.typography.body_XS,
    scaledTextStyle: TextStyle = textStyle.copy(
        fontSize = 16.getNonScaledSp()
    ),
    selectedContentColor: Color = HeadspaceTheme.colors.foreground,
    unselectedContentColor: Color = HeadspaceTheme.colors.foregroundWeakest,
    unselectedTextColor: Color = HeadspaceTheme.colors.foregroundWeaker,
    onItemClick: () -> Unit,
) {
    // The label is drawn inside the icon slot by BottomItemContent rather than passed as the
    // item's label, so BadgedBox anchors its badge to the icon and text together.
    BottomNavigationItem(
        icon = {
            BadgedBox(
                badge = {
                    if (showBadge) {
                        // Badge is given no content, so it shows only a bare marker. When
                        // showBadge is false the badge slot stays empty.
                        Badge()
                    }
                }
            ) {
                // Selection switches the icon and both colours together; a large font scale takes the
                // non-scaled text style.
                // Unselected labels use their own text colour, separate from the icon tint.
                BottomItemContent(
                    iconResourceId = if (selected) activeIconResourceId else inactiveIconResourceId,
                    label = label,
                    textStyle = if (isLargeFontScale()) scaledTextStyle else textStyle,
                    color = if (selected) selectedContentColor else unselectedContentColor,
                    textColor = if (selected) selectedContentColor else unselectedTextColor,
                )
            }
        },
        selected = selected,
        onClick = onItemClick,
        modifier = modifier,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    )
}

/**
 * Adds a placeholder tab whose click handler does nothing. Its default unselected colour is
 * foregroundWeak, one step stronger than AddNavItem's foregroundWeakest, and the capsule is sized
 * to the theme's XS icon size.
 */
@Composable
fun RowScope.AddNavLoadingItem(
    selected: Boolean = false,
    selectedContentColor: Color = HeadspaceTheme.colors.foreground,
    unselectedContentColor: Color = HeadspaceTheme.colors.foregroundWeak,
) {
    BottomNavigationItem(
        icon = {
            LoadingCapsule(
                modifier = Modifier.size(HeadspaceTheme.iconSize.XS),
                color = if (selected) selectedContentColor else unselectedContentColor,
            )
        },
        selected = selected,
        onClick = { },
        modifier = Modifier,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    )
}

/**
 * Represents the content inside an item on an Headspace bottom navigation bar.
 */
@Composable
fun BottomItemContent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResourceId: Int,
    label: String,
    itemsPadding: Dp = HeadspaceTheme.spacing.small_2xs,
    textStyle: TextStyle = HeadspaceTheme.typography.body_XS,
    color: Color = HeadspaceTheme.colors.foregroundWeak,
    textColor: Color = HeadspaceTheme.colors.foregroundWeaker,
) {
    // Orientation is read at composition time. Both branches receive identical arguments and
    // differ only in whether the icon and label stack or sit side by side.
    if (isLandscape()) {
        LandscapeBottomItem(
            modifier = modifier,
            iconResourceId = iconResourceId,
            label = label,
            itemsPadding = itemsPadding,
            color = color,
            textStyle = textStyle,
            textColor = textColor,
        )
    } else {
        PortraitBottomItem(
            modifier = modifier,
            iconResourceId = iconResourceId,
            label = label,
            itemsPadding = itemsPadding,
            color = color,
            textStyle = textStyle,
            textColor = textColor,
        )
    }
}

/**
 * Stacks the icon above the label. The icon's bottom padding sets the gap between them.
 */
@Composable
private fun PortraitBottomItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconResourceId: Int,
    label: String,
    itemsPadding: Dp,
    color: Color,
    textStyle: TextStyle,
    textColor: Color
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = iconResourceId),
            contentDescription = null,
            modifier = Modifier.padding(bottom = itemsPadding),
            tint = color,
        )
        // Copying the style with textColor makes the label colour independent of the icon tint.
        // maxLines = 1 keeps a long label from adding lines to the item.
        Text(
            text = label,
            style = textStyle.copy(color = textColor),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Places the icon before the label on one line. The padding moves to the icon's end edge, so
 * itemsPadding becomes a horizontal gap instead of a vertical one.
 */
@Composable
private fun LandscapeBottomItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconResourceId: Int,
    label: String,
    itemsPadding: Dp,
    color: Color,
    textStyle: TextStyle,
    textColor: Color
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconResourceId),
            contentDescription = null,
            modifier = Modifier.padding(end = itemsPadding),
            tint = color,
        )
        // The label uses the same single-line, colour-overriding style as in portrait, so only the
        // arrangement changes between orientations.
        Text(
            text = label,
            style = textStyle.copy(color = textColor),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Draws a pill-shaped placeholder, a quarter of the canvas height, centred vertically.
 */
@Composable
fun LoadingCapsule(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // Worked example: on a canvas 24 px high, rectHeight is 6 and offsetVertical is 12 − 3 = 9, so
    // the capsule spans y 9 to 15 across the full width.
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        val rectHeight = canvasHeight / 4
        val offsetVertical = (canvasHeight / 2) - (rectHeight / 2)
        // The theme's pill radius is converted to pixels for the current density. On a rectangle
        // this thin, the radius rounds the ends into a capsule.
        val radius = HeadspaceTheme.radius.pill.toPx()

        drawRoundRect(
            color = color,
            topLeft = Offset(x = 0f, y = offsetVertical),
            size = Size(width = canvasWidth, height = rectHeight),
            cornerRadius = CornerRadius(
                x = radius,
                y = radius,
            )
        )
    }
}
