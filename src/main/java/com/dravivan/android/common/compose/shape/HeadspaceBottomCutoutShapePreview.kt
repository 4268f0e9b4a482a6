/*
 * Previews the bottom cutout shape by clipping a full-width header image with it. JvmName names
 * this file's JVM facade class HeadspaceBottomCutoutShapeKt.
 */
@file:JvmName("HeadspaceBottomCutoutShapeKt")

package com.dravivan.android.common.compose.shape

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing

@Preview
@Composable
private fun HeadspaceBottomCutoutShapePreview() {
    Image(
        painter = painterResource(id = R.drawable.stress_program_survey_intro_header),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .clip(HeadspaceBottomCutoutShape(LocalDensity.current.run { HeadspaceSpacing().large_xl.toPx() })),
        contentScale = ContentScale.FillWidth
    )
}
