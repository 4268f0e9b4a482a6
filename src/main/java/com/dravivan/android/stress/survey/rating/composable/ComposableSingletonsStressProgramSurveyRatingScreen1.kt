/*
 * Holds one shared composable lambda that, when run as a lazy list item, draws an empty vertical
 * gap the height of the theme's large spacing.
 */
package com.dravivan.android.stress.survey.rating.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal object ComposableSingletonsStressProgramSurveyRatingScreen1 {
    /**
     * The LazyItemScope receiver means the lambda can only be run inside lazy list item content.
     */
    val largeSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
    }
}
