/*
 * Shows the play-circle drawable with a content description so accessibility services can announce
 * it.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R

@Composable
fun RowScope.GuidedProgramSessionPlayIcon() {
    // fillMaxSize makes the image fill all the space its parent row gives it, so the caller's
    // constraints set its size, not the drawable.
    Image(
        painter = painterResource(id = R.drawable.ic_play_circle),
        contentDescription = stringResource(id = R.string.play_button_content_description),
        modifier = Modifier.fillMaxSize()
    )
}
