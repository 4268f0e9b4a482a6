/*
 * Wrapper that passes its arguments to MaterialIconButton with the dots-menu drawable fixed.
 * Callers supply the click handler and a content description string resource, and the tint
 * defaults to the palette's text color. A private preview shows it with only the required
 * arguments.
 */
package com.dravivan.android.common.compose.widget.button

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.core.common.compose.widget.MaterialIconButton

@Composable
fun KebabMenuButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
    @StringRes contentDescriptionResId: Int,
    tint: Color = LocalHeadspaceColors.current.text,
) {
    // The icon is set here and is the one argument callers cannot override.
    MaterialIconButton(
        modifier = modifier,
        iconModifier = iconModifier,
        onClick = onClick,
        tint = tint,
        icon = R.drawable.ic_dots_menu,
        contentDescriptionResId = contentDescriptionResId,
    )
}

@Preview
@Composable
private fun KebabMenuButtonPreview() {
    KebabMenuButton(
        onClick = {},
        contentDescriptionResId = R.string.community_post_actions_btn_description,
    )
}
