/*
 * Defines three reusable composable lambdas: lambda2 fills the screen with a Surface in the
 * theme's background colour and uses lambda1, which draws nothing, as its content, while lambda3
 * is an extension on TopAppBarScope that draws the cancel label.
 */
package com.belrozo.videobox.signin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

object ComposableSingletonsBiometricActivityKt {
    /**
     * Has an empty body, so the Surface in lambda2 shows only its background.
     */
    val lambda1: @Composable () -> Unit = { }

    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = lambda1
        )
    }

    /**
     * The text, colour and 17sp size come from resources and fixed values, and the text is
     * centred.
     */
    val lambda3: @Composable TopAppBarScope.() -> Unit = {
        Text(
            text = stringResource(R.string.zm_biometric_cancel_697820),
            color = colorResource(R.color.zm_v2_btn_txt_blue_normal),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
