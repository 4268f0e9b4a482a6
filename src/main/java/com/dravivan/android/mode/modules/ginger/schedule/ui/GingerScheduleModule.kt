package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/** The link part of a description: a tap on the description goes to its link. */
internal val urlStyle = SpanStyle(textDecoration = TextDecoration.Underline)

/**
 * The coaching schedule card: headline, description (a tap calls onLinkClick) and, when the state
 * has one, the primary button. No data draws nothing.
 */
@Composable
internal fun GingerScheduleModule(
    data: GingerScheduleModuleData?,
    onButtonClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    data ?: return
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = data.headline)
        ClickableText(text = data.description, onClick = { onLinkClick() })
        data.buttonText?.let { buttonText ->
            Button(onClick = onButtonClick) { Text(text = buttonText) }
        }
    }
}
