package com.dravivan.android.mode.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a piece of content was opened from (mode id, name and slug), handed on to the content
 * info screen and the player for tracking.
 */
@Parcelize
data class ModeInfo(
    val modeId: String?,
    val modeName: String,
    val modeSlug: String,
    val category: String? = null
) : Parcelable
