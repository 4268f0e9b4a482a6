/*
 * Offers two close-button composables that share one accessibility label and test tag. One wraps
 * IconButton with a drawable the caller can choose, and the other wraps MaterialIconButton with a
 * fixed drawable and a tint.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * This overload is reached by naming onCloseClick or by passing a trailing lambda, because the
 * other overload's last parameter is a Color.
 */
@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int = R.drawable.ic_close_24_black,
    onCloseClick: () -> Unit
) {
    IconButton(
        iconResId = iconResId,
        onClick = onCloseClick,
        contentDescription = stringResource(R.string.close_accessibility),
        modifier = modifier.testTag(stringResource(R.string.close_icon_button_tag))
    )
}

@Composable
fun CloseIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = HeadspaceTheme.colors.foreground
) {
    // The tint defaults to the theme foreground colour, and the description is passed as a
    // resource id for MaterialIconButton to resolve.
    MaterialIconButton(
        modifier = modifier.testTag(stringResource(R.string.close_icon_button_tag)),
        onClick = onClick,
        iconResId = R.drawable.ic_close_24_black,
        tint = tint,
        contentDescriptionResId = R.string.close_accessibility
    )
}

@Preview(showBackground = true)
@Composable
private fun CloseIconButtonPreview() {
    CloseIconButton(onCloseClick = {})
}
