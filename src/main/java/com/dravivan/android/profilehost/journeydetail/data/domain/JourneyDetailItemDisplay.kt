/*
 * Decides, from an entry and its neighbours in an ordered list, whether to show year and day
 * headings above it and whether to pad below it.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

data class JourneyDetailItemDisplay(
    val displayYear: String?,
    val displayDay: String?,
    val shouldHaveBottomPadding: Boolean
) {
    companion object {
        /**
         * A null previous, as for a first entry, shows both year and day; a null next always pads
         * below; padding is false only when next has the same day and year.
         */
        fun from(
            previous: JourneyDetailEntry?,
            current: JourneyDetailEntry,
            next: JourneyDetailEntry?,
        ) = JourneyDetailItemDisplay(
            displayYear = if (previous?.year != current.year) current.year else null,
            displayDay = when {
                previous?.day != current.day -> current.day
                // e.g. "June 14" in 2021 followed by "June 14" in 2022 shows both headings again.
                previous?.day == current.day && previous.year != current.year -> current.day // If year breaks reset from start of day
                else -> null
            },
            shouldHaveBottomPadding = next?.day != current.day || next?.year != current.year
        )
    }
}
