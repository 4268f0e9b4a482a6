/*
 * Holds one journey detail list entry, whose year and day strings drive grouping, and converts it
 * into the profile module's activity history entry; a companion sample supplies fixed values.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

data class JourneyDetailEntry(
    val title: String,
    val contentId: Int,
    val contentTypeDisplayValue: String,
    val imageMediaId: Int,
    val subtext: String,
    val year: String,
    val day: String
) {
    /**
     * Drops year and day, passes contentTypeDisplayValue as contentType, and turns the numeric
     * image media id into its decimal string, e.g. 1234 becomes "1234".
     */
    fun toActivityHistoryEntry(): ActivityHistoryEntry {
        return ActivityHistoryEntry(
            title = title,
            contentId = contentId,
            contentType = contentTypeDisplayValue,
            imageMediaId = imageMediaId.toString(),
            subtext = subtext
        )
    }

    companion object {
        val sample = JourneyDetailEntry(
            title = "Entry",
            contentId = 45888,
            contentTypeDisplayValue = "Sample",
            imageMediaId = 1234,
            subtext = "20 minutes",
            year = "2022",
            day = "June 14"
        )
    }
}
