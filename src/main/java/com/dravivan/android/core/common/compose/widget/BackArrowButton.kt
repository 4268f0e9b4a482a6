package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Top app left chevron back arrow button
 *
 * @param modifier Modifier to be applied to the layout
 * @param iconModifier Modifier to be applied to the icon
 * @param tint The color to tint the back arrow
 * @param onBackPressed Called upon button click
 */
@Composable
fun BackArrowButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    tint: Color = HeadspaceTheme.colors.foreground
) = MaterialIconButton(
    modifier = modifier,
    iconModifier = iconModifier,
    onClick = onBackPressed,
    iconResId = R.drawable.ic_back_arrow,
    tint = tint,
    contentDescriptionResId = R.string.back_accessibility
)

/**
 * Renders the ic_back_arrow variant with default tint and modifiers. BackIconButton draws
 * ic_caret_left_24dp instead.
 */
@Preview(showBackground = true)
@Composable
private fun BackArrowButtonPreview() {
    // The empty lambda only fills the required onBackPressed parameter.
    BackArrowButton(onBackPressed = {})
}
