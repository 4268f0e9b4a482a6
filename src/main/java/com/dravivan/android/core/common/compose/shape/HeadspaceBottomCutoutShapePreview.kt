/*
 * Previews the cutout shape clipping a full-width, cropped header image.
 */
package com.dravivan.android.core.common.compose.shape

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * showBackground draws a backdrop behind the preview, so the area cut away under the arch stays
 * visible.
 */
@Preview(showBackground = true)
@Composable
private fun HeadspaceBottomCutoutShapePreview() {
    // The shape measures in pixels, so the theme's large_xl spacing is converted through the
    // current density before it becomes the arch depth.
    Image(
        painter = painterResource(R.drawable.stress_program_survey_intro_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(1f).clip(
            HeadspaceBottomCutoutShape(
                cornerRadius =
                    with(LocalDensity.current) { HeadspaceTheme.spacing.large_xl.toPx() }
            )
        ),
        contentScale = ContentScale.Crop
    )
}
