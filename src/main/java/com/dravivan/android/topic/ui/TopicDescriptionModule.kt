/*
 * Composable that shows a topic description as centred body_S text from HeadspaceTheme. The text
 * sits in a box that fills the width and is only as tall as its content.
 */
package com.dravivan.android.topic.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun TopicDescriptionModule(description: String) {
    // Centring happens twice: the box aligns the Text, and textAlign centres each line when the
    // description wraps.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_S,
        )
    }
}
