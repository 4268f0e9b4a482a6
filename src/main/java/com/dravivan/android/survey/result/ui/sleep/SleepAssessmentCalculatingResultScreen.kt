/*
 * Shows the calculating-result screen: a full-size ContentContainer holds the shared centered
 * content, and a view callback fires on first composition.
 */
package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.widget.ContentContainer

@Composable
fun SleepAssessmentCalculatingResult(
    modifier: Modifier = Modifier,
    onContentView: () -> Unit = {}
) {
    // Reports the screen view once when it enters composition
    LaunchedEffect(true) {
        onContentView()
    }
    // fillMaxSize is chained after the caller's modifier, so the container still takes all of the
    // available space.
    ContentContainer(
        modifier = modifier.fillMaxSize(),
        content = calculatingResultContent
    )
}
