/*
 * Holds three composable lambdas that render the image dialog with fixed sample text, a fixed
 * image and no-op close callbacks. lambda1 builds the dialog by hand from
 * ImageDialogDefaultContent and CloseButton, on the theme background with large padding. lambda2
 * renders the full ImageDialogStateless filling the screen. lambda3 renders it in a 300 dp box on
 * a strong background.
 */
package com.dravivan.android.common.dialog.imagedialog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.LocalHeadspaceColors

object ImageDialogComposables {

    /**
     * CloseButton is drawn after the content inside the same Box, so it sits on top of it.
     */
    internal val lambda1: @Composable () -> Unit = {
        val colors = LocalHeadspaceColors.current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(HeadspaceSpacing().large)
                .background(colors.background),
        ) {
            ImageDialogDefaultContent(
                title = "Title",
                message = "Thanks for encouraging others to be kind to their minds.",
                imageId = R.drawable.ic_referrals_success,
            )
            CloseButton(onCloseClick = {})
        }
    }

    internal val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            ImageDialogStateless(
                title = "Title",
                message = "Thanks for encouraging others to be kind to their minds.",
                imageId = R.drawable.ic_referrals_success,
                onCloseClick = {},
            )
        }
    }

    internal val lambda3: @Composable () -> Unit = {
        val colors = LocalHeadspaceColors.current
        Box(
            modifier = Modifier
                .background(colors.backgroundStrong, RectangleShape)
                .fillMaxSize(),
        ) {
            // The fixed 300 dp width includes the padding, so ImageDialogStateless gets a narrower
            // content area with the strong background around it.
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .padding(HeadspaceSpacing().large),
            ) {
                ImageDialogStateless(
                    title = "Title",
                    message = "Thanks for encouraging others to be kind to their minds.",
                    imageId = R.drawable.ic_referrals_success,
                    onCloseClick = {},
                )
            }
        }
    }
}
