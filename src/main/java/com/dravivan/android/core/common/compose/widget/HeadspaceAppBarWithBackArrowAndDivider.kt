package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun HeadspaceAppBarWithBackArrowAndDivider(
    text: String,
    backButton: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each padding is the sum of two theme spacing tokens, not a single token.
        HeadspaceAppBarWithBackArrow(
            headingText = text,
            onBackButtonClick = backButton,
            bottomPadding = HeadspaceTheme.spacing.small_xs + HeadspaceTheme.spacing.small_3xs,
            startPadding = HeadspaceTheme.spacing.large + HeadspaceTheme.spacing.small_2xs,
            endPadding = HeadspaceTheme.spacing.small + HeadspaceTheme.spacing.small_3xs,
            textStyle = HeadspaceTheme.typography.heading_S
        )

        // The divider thickness uses the same small_3xs spacing token that is added to the bar's
        // bottom and end padding.
        Divider(
            thickness = HeadspaceTheme.spacing.small_3xs,
            color = HeadspaceTheme.colors.contrastForeground
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceAppBarWithBackArrowAndDividerPreview() {
    HeadspaceTheme {
        HeadspaceAppBarWithBackArrowAndDivider(
            text = "Community Guidelines",
            backButton = {}
        )
    }
}
