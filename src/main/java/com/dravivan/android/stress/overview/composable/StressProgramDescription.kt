/*
 * Shows the stress program's title as fixed, untranslated text in 16 sp type, aligned to the start
 * edge, inside the shared content container.
 */
package com.dravivan.android.stress.overview.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dravivan.android.core.common.compose.widget.ContentContainer

@Composable
fun StressProgramDescription(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the container, so placement is set from outside.
    ContentContainer(modifier = modifier) {
        Text(
            text = "How to Overcome Stress",
            style = TextStyle(
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        )
    }
}
