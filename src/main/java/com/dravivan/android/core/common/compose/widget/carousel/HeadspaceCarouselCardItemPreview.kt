/*
 * Shows a carousel card in the Compose preview pane, built from fixed drawable, color and string
 * resources.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R

/**
 * The preview canvas is fixed at 410 dp wide.
 */
@Preview(
    widthDp = 410,
)
@Composable
private fun HeadspaceCarouselCardItemPreview() {
    HeadspaceCarouselCardItem(
        imageId = R.drawable.ic_headspace_care,
        backgroundColor = R.color.yellow_400,
        title = R.string.carousel_title_meditate
    )
}
