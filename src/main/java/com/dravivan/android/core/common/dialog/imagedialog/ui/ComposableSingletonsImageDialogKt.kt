/*
 * Holds three composable lambdas that draw the image dialog with fixed sample text and a fixed
 * drawable, one for each content layout. The first two share the same frame: a box sized to its
 * content, clipped to rounded corners and filled with the theme background, with a close button
 * stacked over the content. The third draws the stateless dialog inside a 300.dp-wide rounded box
 * on a full-size strong background. Each lambda is built once, when the object is first used, and
 * they share no state.
 */
package com.dravivan.android.core.common.dialog.imagedialog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal object ComposableSingletonsImageDialogKt {

    /**
     * The clip comes before the background, so the rectangular fill is cut to the rounded corners.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(HeadspaceTheme.spacing.large))
                .background(color = HeadspaceTheme.colors.background, shape = RectangleShape),
        ) {
            ImageDialogDefaultContent(
                title = "Title",
                message = "Thanks for encouraging others to be kind to their minds.",
                image = R.drawable.ic_referrals_success
            )

            // Declared after the content, so it draws on top of it in the Box; its empty lambda
            // means pressing it does nothing.
            CloseButton({})
        }
    }

    /**
     * Uses the same frame as lambda_1 and differs only in showing the large content layout.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(HeadspaceTheme.spacing.large))
                .background(color = HeadspaceTheme.colors.background, shape = RectangleShape),
        ) {
            ImageDialogLargeContent(
                title = "Title",
                message = "Thanks for encouraging others to be kind to their minds.",
                image = R.drawable.ic_referrals_success
            )

            CloseButton({})
        }
    }

    internal val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(color = HeadspaceTheme.colors.backgroundStrong, shape = RectangleShape)
                .fillMaxSize(),
        ) {
            // Width is fixed at 300.dp while height follows the content, and the clip rounds
            // whatever the dialog draws.
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(HeadspaceTheme.spacing.large)),
            ) {
                // onClosePressed is empty, so pressing close here has no effect.
                ImageDialogStateless(
                    title = "Title",
                    message = "Thanks for encouraging others to be kind to their minds.",
                    image = R.drawable.ic_referrals_success,
                    onClosePressed = {}
                )
            }
        }
    }
}
