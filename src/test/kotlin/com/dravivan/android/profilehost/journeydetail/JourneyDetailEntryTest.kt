/*
 * Plain JVM tests of journey-detail domain mapping. JourneyDetailItemDisplay.from decides headers
 * and bottom padding from an entry and its two neighbours, and network entries and the sample
 * entry convert to ActivityHistoryEntry.
 */
package com.dravivan.android.profilehost.journeydetail

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailItemDisplay
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryEntryNetwork
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryListNetwork
import org.junit.Assert.assertEquals
import org.junit.Test

class JourneyDetailEntryTest {

    /**
     * Copies the sample and changes only year and day, so the neighbour comparisons depend on
     * those two fields alone.
     */
    private fun entry(year: String, day: String) = JourneyDetailEntry.sample.copy(year = year, day = day)

    @Test
    fun headersShowOnlyWhereTheYearOrDayChanges() {
        val entries = listOf(entry("2022", "June 14"), entry("2022", "June 14"), entry("2022", "June 15"), entry("2023", "June 15"))
        // getOrNull gives a null previous neighbour for the first entry and a null next neighbour
        // for the last.
        val displays = entries.indices.map { i ->
            JourneyDetailItemDisplay.from(entries.getOrNull(i - 1), entries[i], entries.getOrNull(i + 1))
        }

        // The year is shown at index 0 and where it changes, at index 3 (2023).
        assertEquals(listOf("2022", null, null, "2023"), displays.map { it.displayYear })
        // Index 3 has the same day, June 15, as index 2, but a new year, so the day is shown
        // again.
        assertEquals(listOf("June 14", null, "June 15", "June 15"), displays.map { it.displayDay })
        // Only index 0 lacks padding, since its next entry has the same year and day. Index 2's
        // next entry changes year, and the last entry has no next one.
        assertEquals(listOf(false, true, true, true), displays.map { it.shouldHaveBottomPadding })
    }

    @Test
    fun recentActivityMapsToHistoryEntriesInOrder() {
        val recent = ActivityHistoryListNetwork(
            listOf(
                ActivityHistoryEntryNetwork("Breathe", 1, "Meditation", 42, "5 min"),
                ActivityHistoryEntryNetwork("Unwind", 2, "Sleepcast", 7, "45 min")
            )
        ).toDomainObject()

        assertEquals(listOf("Breathe", "Unwind"), recent.map { it.title })
        // The numeric image id 42 becomes the string "42".
        assertEquals("42", recent[0].imageMediaId)
        assertEquals("Meditation", recent[0].contentType)
        // The sample entry converts to exactly these values.
        assertEquals(ActivityHistoryEntry("Entry", 45888, "Sample", "1234", "20 minutes"), JourneyDetailEntry.sample.toActivityHistoryEntry())
    }
}
