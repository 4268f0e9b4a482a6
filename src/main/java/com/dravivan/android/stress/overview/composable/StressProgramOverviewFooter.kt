/*
 * Draws the footer of the stress program overview: a gradient-filled box with two stacked buttons
 * inside a content container. The caller supplies both click handlers, so the footer keeps no
 * state and only forwards taps. The primary button sits above the secondary one, with a small gap
 * between them and large_xl vertical padding around the pair.
 */
package com.dravivan.android.stress.overview.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButtonDeprecated
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton

@Composable
internal fun StressProgramOverviewFooter(
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // fillMaxSize lets the gradient cover all the space the caller's modifier allows. The colors
    // come from the current LocalHeadspaceColors, so they follow whatever theme provides them.
    Box(
        modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(LocalHeadspaceColors.current.surfaceGradient))
    ) {
        ContentContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = HeadspaceSpacing().large_xl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The labels come from string resources, so they follow the device locale.
                HeadspacePrimaryButtonDeprecated(
                    onClick = onPrimaryButtonClick,
                    buttonText = stringResource(R.string.stress_program_overview_primary_button)
                )
                // This small gap keeps the two buttons from touching.
                Spacer(modifier = Modifier.height(HeadspaceSpacing().small))
                HeadspaceSecondaryButton(
                    onClick = onSecondaryButtonClick,
                    buttonText = stringResource(R.string.stress_program_overview_secondary_button)
                )
            }
        }
    }
}
