/*
 * Holds one audio player's display and playback settings as an immutable InterfaceEntity, with
 * equality taken from every field.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * The pattern media id, the shareable flag and both seek periods are nullable and have no
 * defaults, so each caller must supply or handle them.
 */
data class AudioPlayerDb(
    val contentId: String,
    val title: String,
    val subtitle: String,
    val durationRange: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val patternMediaId: Int?,
    val colorTheme: String,
    val shareable: Boolean?,
    val forwardPeriodInSec: Int?,
    val rewindPeriodInSec: Int?
) : InterfaceEntity
