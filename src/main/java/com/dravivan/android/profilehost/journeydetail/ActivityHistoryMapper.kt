/*
 * Turns the repository's flat activity history into a year-then-day tree: invoke fetches every
 * entry, groups them by year, and within each year groups by day and converts each entry. groupBy
 * keeps keys in first-seen order, so years and days come out in the order the repository returns
 * them, not sorted.
 */
package com.dravivan.android.profilehost.journeydetail

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry
import com.dravivan.android.profilehost.journeydetail.data.domain.ActivityHistoryDay
import com.dravivan.android.profilehost.journeydetail.data.domain.ActivityHistoryYear
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository

class ActivityHistoryMapper constructor(
        private val repository: JourneyDetailRepository
) {

    /**
     * Being an operator invoke lets callers use the mapper like a function, and being suspend
     * means it must run inside a coroutine; an empty history yields an empty list.
     */
    suspend operator fun invoke(): List<ActivityHistoryYear> {
        val entries = repository.getFullActivityHistory()

        return entries.groupBy { it.year }.map { entry ->
            ActivityHistoryYear(
                    entry.key,
                    entry.value.groupByDay()
            )
        }
    }

    /**
     * For entries on days 3, 3 and 5 this gives two ActivityHistoryDay items: day 3 with two
     * entries and day 5 with one.
     */
    private fun List<JourneyDetailEntry>.groupByDay() = groupBy { entry -> entry.day }.map {
        ActivityHistoryDay(
                it.key,
                it.value.map { entry -> entry.toActivityHistoryEntry() }
        )
    }
}
