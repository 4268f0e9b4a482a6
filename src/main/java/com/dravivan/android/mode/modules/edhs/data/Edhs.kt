package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.common.content.domain.ContentTile

/**
 * The everyday module of a day: its title, subtitle and content tiles.
 */
data class Edhs(
    val id: String,
    val moduleType: String,
    val subtitle: String?,
    val title: String?,
    val content: List<ContentTile>
)
