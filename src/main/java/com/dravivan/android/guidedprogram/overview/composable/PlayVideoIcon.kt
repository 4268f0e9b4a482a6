/*
 * Draws the play drawable tinted with the theme's interactiveStatic color and labelled with the
 * play_video string for accessibility. The tint is built as a platform color filter chosen by API
 * level, then converted to a Compose ColorFilter. It is declared on RowScope, so it can only be
 * called inside a Row.
 */
package com.dravivan.android.guidedprogram.overview.composable

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun RowScope.PlayVideoIcon() {
    Image(
        painter = painterResource(R.drawable.ic_play_16),
        // BlendModeColorFilter is only available from API 29 on
        colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC_IN keeps the icon's alpha shape and replaces its own colors with the theme
            // color.
            BlendModeColorFilter(
                HeadspaceTheme.colors.interactiveStatic.toArgb(),
                BlendMode.SRC_IN,
            )
        } else {
            // PorterDuff SRC_IN gives the same tint on API levels below 29.
            PorterDuffColorFilter(
                HeadspaceTheme.colors.interactiveStatic.toArgb(),
                PorterDuff.Mode.SRC_IN,
            )
        }.asComposeColorFilter(),
        contentDescription = stringResource(R.string.play_video),
    )
}
