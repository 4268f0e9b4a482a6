/*
 * Keeps composable lambdas as fields of a single object, so each lambda is created once and then
 * reused. The two public fields forward to BigCardStateless and BigCardStateful. The private field
 * draws BigCard inside a fixed-width themed box, using BigCardStateFaker state.
 */
package com.dravivan.android.today.modules.bigcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.today.modules.bigcard.BigCardStateFaker
import unnamed.BigCardState

internal object ComposableSingletonsBigCardKt {

    val bigCardLambda1: @Composable (() -> Unit) = {
        BigCardStateless()
    }

    /**
     * Passes its one BigCardState argument unchanged to BigCardStateful.
     */
    val bigCardLambda2: @Composable ((BigCardState) -> Unit) = {
        BigCardStateful(it)
    }

    /**
     * The fixed 600dp width with background and padding frames the card independently of screen
     * size.
     */
    private val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .width(600.dp)
                .background(color = HeadspaceTheme.colors.background, shape = RectangleShape)
                .padding(HeadspaceTheme.spacing.medium),
            contentAlignment = Alignment.Center
        ) {
            // The bookmark handler is empty, so a bookmark click here has no effect.
            BigCard(
                state = BigCardStateFaker.basic(),
                onBookmarkClick = {},
            )
        }
    }
}
