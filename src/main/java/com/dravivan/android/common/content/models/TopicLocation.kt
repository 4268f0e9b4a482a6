/*
 * Parcelable marker of where a topic is shown, defaulting to EXPLORE.
 */
package com.dravivan.android.common.content.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicLocation(val location: String = EXPLORE_LOCATION) : Parcelable {
    companion object {
        const val EXPLORE_LOCATION = "EXPLORE"
        const val SLEEP_LOCATION = "SLEEP"
    }

    /**
     * Case-sensitive equality, so every location string other than SLEEP is not dark.
     */
    val isDarkLocation: Boolean
        get() = location == SLEEP_LOCATION
}
