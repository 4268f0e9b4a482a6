/*
 * Draws a full-width footer holding one primary button over a vertical gradient made from the
 * theme's surface colours. The outer Box gives the width and the background, ContentContainer
 * wraps the column, and the column adds large vertical padding and centres the button. The click
 * handler, text, enabled flag and loading flag pass straight to the button, so the footer keeps no
 * state of its own.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData

import androidx.compose.ui.graphics.Brush

@Composable
fun PrimaryButtonFooter(
    modifier: Modifier = Modifier,
    buttonText: String,
    isButtonEnabled: Boolean = true,
    isLoading: Boolean = false,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the gradient are applied after
    // anything the caller set; for example, caller padding leaves the gradient drawn inside that
    // padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient)),
        contentAlignment = Alignment.TopCenter
    ) {
        ContentContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = HeadspaceTheme.spacing.large_xl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Wrapping its content, the button takes its own width and the column centres it
                // horizontally; enabled and loading states pass straight through.
                HeadspacePrimaryButtonDeprecated(
                    onClick = onButtonClick,
                    buttonText = buttonText,
                    isWrapContent = true,
                    isEnabled = isButtonEnabled,
                    isLoading = isLoading
                )
            }
        }
    }
}

/**
 * The preview sets the footer on the theme's contrast background and uses a faker-generated
 * character name as the button text.
 */
@Composable
private fun PrimaryButtonFooterPreview() {
    Box(
        modifier = Modifier.background(HeadspaceTheme.colors.contrastBackground),
        contentAlignment = Alignment.TopCenter
    ) {
        PrimaryButtonFooter(
            buttonText = PreviewData.faker.hobbit().character(),
            onButtonClick = {}
        )
    }
}
