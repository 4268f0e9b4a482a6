/*
 * Immutable holder for what a hero card shows; being a data class, two states with equal fields
 * compare equal.
 */
package com.dravivan.android.common.compose.layout.herocard

import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType

data class HeroCardState(
    val imageUrl: String,
    val contentType: ContentTileDisplayType,
    val title: String,
    val message: String,
    val duration: String,
)
