/*
 * Renders a journey detail year heading as text in the theme's heading_S style, with a small top
 * gap and a medium bottom gap; a preview shows it with a fixed year.
 */
package com.dravivan.android.profilehost.journeydetail.composable.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun JourneyDetailYear(year: String) {
    Text(
        modifier = Modifier
            .padding(
                top = HeadspaceTheme.spacing.small_xs,
                bottom = HeadspaceTheme.spacing.medium
            ),
        text = year,
        style = HeadspaceTheme.typography.heading_S
    )
}

/**
 * Preview-only wrapper that renders the heading with a fixed sample year.
 */
@Preview
@Composable
private fun JourneyDetailYearPreview() {
    JourneyDetailYear(year = "2022")
}
