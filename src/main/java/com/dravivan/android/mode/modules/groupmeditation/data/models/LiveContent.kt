package com.dravivan.android.mode.modules.groupmeditation.data.models

import androidx.annotation.Keep

@Keep
data class LiveContent(
    val id: String,
    private val name: String,
    val duration: Int,
    val sourceUrl: String?
) {
    // Only the part of the name before the first colon is shown.
    fun getName(): String {
        // A name without a colon comes back whole; "A:B:C" gives "A".
        return name.split(":")[0]
    }
}
