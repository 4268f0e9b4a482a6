/*
 * Compose pieces for the header of a subscription cancellation flow: a centered title and subtitle
 * read from string resources, plus a full-size hero image with a back-arrow button over it. On
 * each recomposition the header sets the status bar to a pink color with dark icons. It also runs
 * a system-UI disposable effect for as long as it stays in composition. Back presses go to the
 * caller's onNavigateBack, which does nothing by default.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackArrowButton
import com.dravivan.android.core.common.extensions.isPortrait
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Title text with large vertical padding; the test tag is itself read from a string resource, so
 * tests find the title by that resource's text.
 */
@Composable
internal fun CancellationFlowHeaderTitle(@StringRes headerTextId: Int, @StringRes testTagId: Int) {
    Text(
        text = stringResource(id = headerTextId),
        modifier = Modifier
            .padding(vertical = HeadspaceTheme.spacing.large)
            .testTag(stringResource(testTagId)),
        style = HeadspaceTheme.typography.heading_M,
        textAlign = TextAlign.Center
    )
}

/**
 * Subtitle text padded on the sides and bottom only, centered like the title.
 */
@Composable
internal fun CancellationFlowHeaderSubtitle(@StringRes textId: Int) {
    Text(
        text = stringResource(id = textId),
        modifier = Modifier.padding(
            start = HeadspaceTheme.spacing.large,
            end = HeadspaceTheme.spacing.large,
            bottom = HeadspaceTheme.spacing.large
        ),
        style = HeadspaceTheme.typography.body_M,
        textAlign = TextAlign.Center
    )
}

@Composable
fun RedesignedCancellationFlowHeader(
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController = rememberSystemUiController()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center

    ) {

        // Runs after every successful recomposition, so the status bar color is reapplied each
        // time this header recomposes.
        SideEffect {
            systemUiController.setStatusBarColor(color = HeadspaceStaticColors.pink200, darkIcons = true)
        }
        // Keyed on Unit, so the effect starts once when the header enters composition and is
        // disposed when it leaves; SystemUiDisposableEffect must return the disposal result for
        // this lambda to compile.
        DisposableEffect(key1 = Unit) {
            systemUiController.SystemUiDisposableEffect()
        }
        // Drawn first so the back button, a later Box child, paints on top of it; Crop scales the
        // image to fill the whole area and trims what overflows.
        Image(
            painter = painterResource(
                id = if (isPortrait()) {
                    R.drawable.heroimage_goodbyes_portrait
                } else {
                    R.drawable.heroimage_goodbyes_landscape
                }
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Has no alignment of its own, so the Box's Center alignment applies to it too.
        BackArrowButton(
            modifier = Modifier
                .size(HeadspaceTheme.spacing.large_2xl)
                .padding(start = HeadspaceTheme.spacing.small),
            onBackPressed = onNavigateBack,
            tint = HeadspaceStaticColors.warmGrey700
        )
    }
}
