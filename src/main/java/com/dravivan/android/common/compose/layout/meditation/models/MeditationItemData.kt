/*
 * Groups one meditation item's background settings with nested text and button models.
 */
package com.dravivan.android.common.compose.layout.meditation.models

import com.dravivan.android.core.common.R
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Only backgroundColor is required; the other fields have defaults, and the image URL defaults to
 * null.
 */
data class MeditationItemData(
    val backgroundColor: ComposeColor,
    val backgroundImageUrl: String? = null,
    val backgroundImageContentDescriptionId: Int = R.string.content_description_background_image,
    val textData: MeditationItemTextData = MeditationItemTextData(),
    val buttonData: MeditationItemButtonData = MeditationItemButtonData(),
)
