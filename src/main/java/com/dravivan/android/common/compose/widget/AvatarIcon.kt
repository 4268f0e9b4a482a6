/*
 * Draws an avatar image inside an 88dp circular surface with a thin theme-coloured border, and
 * previews it with blank inputs.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Any modifier passed in is chained before the fixed 88dp size and circular border.
 */
@Composable
fun AvatarIcon(
    imageId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    // The surface shape clips the avatar to a circle over the theme background colour.
    Surface(
        modifier = modifier
            .size(88.dp)
            .border(BorderStroke(HeadspaceTheme.border.s, HeadspaceTheme.colors.border), CircleShape),
        shape = CircleShape,
        color = HeadspaceTheme.colors.background
    ) {
        // Fills the whole surface so the image covers the full circle.
        Avatar(
            imageId = imageId,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Preview
@Composable
private fun AvatarIconPreview() {
    Box {
        AvatarIcon(
            imageId = "",
            contentDescription = ""
        )
    }
}
