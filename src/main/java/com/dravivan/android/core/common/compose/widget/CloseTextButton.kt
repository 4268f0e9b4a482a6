/*
 * Draws a close control through MaterialIconButton, showing the close drawable rather than text.
 * It uses the same test tag and accessibility label as the CloseIconButton overloads, so tests and
 * screen readers treat them alike.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CloseTextButton(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = HeadspaceTheme.colors.foreground
) {
    // The shared close test tag is appended after whatever the caller's modifier already holds.
    MaterialIconButton(
        modifier = modifier.testTag(stringResource(R.string.close_icon_button_tag)),
        onClick = onCloseClick,
        iconResId = R.drawable.ic_close_24_black,
        tint = tint,
        contentDescriptionResId = R.string.close_accessibility
    )
}

@Preview(showBackground = true)
@Composable
private fun CloseTextButtonPreview() {
    CloseTextButton(onCloseClick = {})
}
