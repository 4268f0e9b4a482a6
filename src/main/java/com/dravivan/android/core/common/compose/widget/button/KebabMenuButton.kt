/*
 * Provides an icon button with the dots-menu drawable, forwarding its modifiers, click handler,
 * tint and content description to MaterialIconButton, with a themed preview.
 */
package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.MaterialIconButton

/**
 * The tint default reads the theme's foreground color at composition, so it follows whichever
 * HeadspaceTheme encloses the call. contentDescriptionResId has no default and must be supplied.
 */
@Composable
fun KebabMenuButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentDescriptionResId: Int,
    tint: Color = HeadspaceTheme.colors.foreground
) {
    MaterialIconButton(
        modifier = modifier,
        iconModifier = iconModifier,
        onClick = onClick,
        iconResId = R.drawable.ic_dots_menu,
        tint = tint,
        contentDescriptionResId = contentDescriptionResId
    )
}

@MultipreviewAnnotations
@Composable
private fun KebabMenuButtonPreview() {
    HeadspaceTheme {
        KebabMenuButton(
            onClick = { },
            contentDescriptionResId = R.string.community_post_actions_btn_description
        )
    }
}
