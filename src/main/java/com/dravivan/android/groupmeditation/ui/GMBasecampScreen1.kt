/*
 * Holds a Box-scoped lambda that shows a heading_S text from a string resource. It is padded above
 * by the theme's large_2xl spacing and below by large.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.R

/**
 * The Boolean argument is discarded, so both values give the same output. It exists only to fit a
 * BoxScope.(Boolean) -> Unit slot.
 */
internal val upcomingTitle: @Composable BoxScope.(Boolean) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.gm_basecamp_upcoming),
        modifier = Modifier.padding(
            top = HeadspaceTheme.spacing.large_2xl,
            bottom = HeadspaceTheme.spacing.large
        ),
        style = HeadspaceTheme.typography.heading_S
    )
}
