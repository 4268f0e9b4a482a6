/*
 * Holds the title and message strings for a meditation item; both default to empty, and their
 * colors and the title style default to null.
 */
package com.dravivan.android.common.compose.layout.meditation.models

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color as ComposeColor

data class MeditationItemTextData(
    val title: String = "",
    val titleColor: ComposeColor? = null,
    val titleStyle: TextStyle? = null,
    val message: String = "",
    val messageColor: ComposeColor? = null,
)
