/*
 * Shows a carousel video item in the Compose preview pane, built from fixed image, text and
 * background color resources.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R

@Preview
@Composable
private fun HeadspaceCarouselVideoItemPreview() {
    // The trailing lambda is empty, so invoking it does nothing.
    HeadspaceCarouselVideoItem(
        imageId = R.drawable.move_upsell,
        titleId = R.string.try_headspace_title,
        descriptionId = R.string.months_of_mindfulness,
        backgroundColorId = R.color.warm_grey_700
    ) { }
}
