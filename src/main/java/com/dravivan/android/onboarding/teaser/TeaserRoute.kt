package com.dravivan.android.onboarding.teaser

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * From the reason screen to the teaser of [section]; the caller may add to [arguments] (the time
 * spent on the reason screen).
 */
class TeaserRoute(section: TeaserSection) : NavDirections {
    override val actionId: Int = R.id.teaserFragment
    override val arguments: Bundle = Bundle().apply { putString(ARG_SECTION, section.name) }

    companion object {
        const val ARG_SECTION = "section"
        const val ARG_TIME_SPENT = "time_spent"
    }
}
