package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * A stateless IconButton with a back arrow
 *
 * @param onBackPressed Function to be triggered next by the icon btn
 * @param modifier Modifier to be applied to the icon
 * @param tint The color to tint the back icon
 */
@Composable
fun BackIconButton(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = HeadspaceTheme.colors.foreground
) = MaterialIconButton(
    modifier = modifier,
    onClick = onBackPressed,
    iconResId = R.drawable.ic_caret_left_24dp,
    tint = tint,
    contentDescriptionResId = R.string.back_accessibility
)

/**
 * Preview with the default tint and modifier.
 */
@Preview(showBackground = true)
@Composable
private fun BackIconButtonPreview() {
    // The empty lambda only fills the required onBackPressed parameter.
    BackIconButton(onBackPressed = {})
}
