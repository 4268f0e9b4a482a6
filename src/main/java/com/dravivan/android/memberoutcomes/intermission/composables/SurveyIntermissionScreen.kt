/*
 * Lays out the whole intermission screen: a scrolling column of content inside the status and
 * navigation bar insets, with the continue footer on top of it at the bottom of a Box. The footer
 * writes its measured height into state, and that height, converted to dp, becomes a spacer at the
 * end of the column, so the content can scroll clear of the footer. Clicks pass straight from the
 * button to the onButtonClick callback.
 */
package com.dravivan.android.memberoutcomes.intermission.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.modifier.paddingForStatusAndNavBars

@Composable
fun SurveyIntermissionScreen(
    onButtonClick: () -> Unit = {}
) {
    // Starts at 0, so the first frame has no spacer. When the footer is laid out, onSizeChanged
    // stores its pixel height, which includes the padding because it comes earlier in the chain,
    // and the screen recomposes with the real value.
    var footerHeightPx by remember { mutableStateOf(0) }
    // Converts pixels to dp with the current density. For example, 168 px at density 2.0 gives 84
    // dp.
    val footerHeight = with(LocalDensity.current) { footerHeightPx.toDp() }
    Box(
        modifier = Modifier.paddingForStatusAndNavBars()
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            IntermissionContent(
                modifier = Modifier.padding(
                    start = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.large
                )
            )
            // The spacer is as tall as the footer, so at full scroll the end of the content sits
            // just above the overlaid footer and is not hidden beneath it.
            Spacer(modifier = Modifier.height(footerHeight))
        }
        // Footer stays pinned to the bottom over the scrolling content
        Footer(
            onButtonClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { footerHeightPx = it.height }
                .background(
                    brush = Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient)
                )
                .padding(HeadspaceTheme.spacing.large)
        )
    }
}

@Composable
fun Footer(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {}
) {
    // spacedBy only adds space between children, so with the single button here it has no visible
    // effect.
    Column(
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        HeadspacePrimaryButton(
            onButtonClick,
            Modifier
                .fillContainerMaxWidth()
                .padding(horizontal = HeadspaceTheme.spacing.medium),
            stringResource(id = R.string.continue_),
            false
        )
    }
}
