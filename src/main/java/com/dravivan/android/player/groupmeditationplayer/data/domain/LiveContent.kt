package com.dravivan.android.player.groupmeditationplayer.data.domain

import androidx.annotation.Keep

@Keep
data class LiveContent(
    val id: String,
    private val name: String,
    val duration: Int,
    val sourceUrl: String?,
) {
    // Display name is the part before the first ':'
    fun getName(): String = name.split(":")[0]
}
