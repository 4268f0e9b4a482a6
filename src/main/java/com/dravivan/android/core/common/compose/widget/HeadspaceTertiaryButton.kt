/*
 * Draws a pill-shaped Material button whose background is the theme's background colour, with a
 * centred label in the theme's label_M style. Clicks go straight to the caller's onClick. The
 * preview shows the button stretched to full width inside the theme.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun HeadspaceTertiaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(HeadspaceTheme.radius.pill),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = HeadspaceTheme.colors.background
        ),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.small_2xs),
            style = HeadspaceTheme.typography.label_M,
            textAlign = TextAlign.Center
        )
    }
}

@MultipreviewAnnotations
@Composable
fun HeadspaceTertiaryButtonPreview() {
    HeadspaceTheme {
        HeadspaceTertiaryButton(
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            text = "Tertiary",
        )
    }
}
