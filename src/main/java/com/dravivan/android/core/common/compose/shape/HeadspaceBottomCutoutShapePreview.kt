package com.dravivan.android.core.common.compose.shape

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.Clip
import unnamed.PainterResources

/**
 * Shows the cutout clipping a header image.
 */
@Preview(showBackground = true)
@Composable
private fun HeadspaceBottomCutoutShapePreview() {
    // The theme spacing is converted to pixels because the shape's path works in pixel
    // coordinates.
    Image(
        painter = PainterResources.painterResource(R.drawable.stress_program_survey_intro_header),
        contentDescription = null,
        modifier = Clip.clip(
            i.e(Modifier, 1f),
            HeadspaceBottomCutoutShape(
                cornerRadius =
                    LocalDensity.current.toPx(HeadspaceTheme.spacing.large_xl)
            )
        ),
        contentScale = ContentScale.a.d
    )
}
