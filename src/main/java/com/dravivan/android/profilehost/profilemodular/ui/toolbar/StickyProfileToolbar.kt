/*
 * Draws a full-width toolbar whose only content is a settings icon button in the top-end corner.
 * StickyProfileToolbar picks horizontal padding from the screen width, then hands the click
 * callback to SettingsButton, which places itself through the enclosing Box's scope.
 */
package com.dravivan.android.profilehost.profilemodular.ui.toolbar

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.IconButton

@Composable
fun StickyProfileToolbar(
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both sides of the comparison are in dp, because screenWidthDp is compared with the raw dp
    // value of the dimension; a screen exactly as wide as the container maximum counts as wide.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Screens at least as wide as the max container width get wider horizontal spacing
    val horizontalSpacing: Dp = if (screenWidth >= dimensionResource(id = R.dimen.container_max_width).value) {
        HeadspaceTheme.spacing.large_3xl
    } else {
        HeadspaceTheme.spacing.large
    }
    // Safe-drawing insets are applied before the spacing, so the spacing sits inside the
    // system-bar area; no bottom padding is added.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .safeDrawingPadding()
            .padding(start = horizontalSpacing, top = HeadspaceTheme.spacing.large, end = horizontalSpacing)
    ) {
        // Must be called inside the Box lambda, since SettingsButton needs a BoxScope receiver for
        // its alignment.
        SettingsButton(
            onSettingsClick = onSettingsClick
        )
    }
}

@Composable
fun BoxScope.SettingsButton(
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        iconResId = R.drawable.ic_settings,
        onClick = onSettingsClick,
        modifier = modifier
            .align(alignment = Alignment.TopEnd)
            .testTag(stringResource(R.string.settings_button_tag)),
        contentDescription = stringResource(id = R.string.settings)
    )
}

@Composable
@Preview
private fun ProfileToolbarPreview() {
    // Uses a no-op click handler.
    StickyProfileToolbar(
        onSettingsClick = {}
    )
}
