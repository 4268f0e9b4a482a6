/*
 * Checks two home rows: the people-counter row, whose number is shown with comma grouping, and the
 * challenge layout, whose subtitle and title come from the challenge's day counts and minute
 * totals. context is a getter, so each use fetches the application context again and sets the
 * global one that the custom text views read for their font.
 */
package com.dravivan.android.ui.feature.homescreen.modules

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.homescreen.models.ChallengeModuleDataObject
import com.dravivan.android.foundation.domain.homescreen.models.PeopleGettingHeadspaceStaticModuleDataObject
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.ChallengeTypeModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeopleAndChallengeModuleTest {

    private val context get() = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    @Test
    fun thePeopleCountIsShownWithUsGroupingAndAChangedCountMakesAnotherModuleText() {
        val row = FrameLayout(context)
        val count = com.dravivan.android.ui.components.TextView(context).apply { id = R.id.numberOfPeopleGettingHeadspaceTextView }
        row.addView(com.dravivan.android.ui.components.TextView(context).apply { id = R.id.peopleGettingHeadspaceTextView })
        row.addView(count)
        // Every view the holder looks up is added under its id, including the three person images
        // and the translucent layer.
        listOf(R.id.personImageView1, R.id.personImageView2, R.id.personImageView3).forEach { row.addView(ImageView(context).apply { id = it }) }
        row.addView(View(context).apply { id = R.id.translucentLayerView })
        // The count is given twice, once inside the JSON payload and once as a Long.
        val module = PeopleGettingHeadspaceStaticModuleDataObject("1", "t", "s", "PEOPLE", "{\"numberOfPeople\":1234567}", 1234567L)

        PeopleGettingHeadspaceModuleViewHolder(row).bindData(module)

        // 1234567 grouped in threes with commas gives 1,234,567.
        assertEquals("1,234,567", count.text.toString())
        val updated = PeopleGettingHeadspaceStaticModuleDataObject("1", "t", "s", "PEOPLE", "{\"numberOfPeople\":1234567}", 1234568L)
        // The two objects differ only in the Long count, and their string forms must differ as
        // well.
        assertEquals(false, module.toString() == updated.toString())
    }

    @Test
    fun aStartedChallengeShowsItsLastDayAndTheMinutesInLetterForm() {
        val view = ChallengeTypeModule(context)
        val challenge = ChallengeModuleDataObject().apply {
            // Day 3 with 5 days to go is expected to read Day 3 of 7, so the total is currentDay +
            // daysToGo − 1: 3 + 5 − 1 = 7.
            name = "Calm"; status = "progress"; isJoined = true; currentDay = 3; daysToGo = 5
            // 1234 minutes shows as 1.2K and the 2000 target as 2K.
            totalMeditated = 1234; target = 2000
        }

        view.populateData(challenge)

        assertEquals("Day 3 of 7", view.findViewById<TextView>(R.id.subtitleTextView).text.toString())
        assertEquals("1.2K of 2K minutes meditated", view.findViewById<TextView>(R.id.contentTitleTextView).text.toString())
    }

    @Test
    fun aJoinedChallengeThatStartsShowsItsDayOnTheSameView() {
        val view = ChallengeTypeModule(context)
        val challenge = ChallengeModuleDataObject().apply {
            name = "Calm"; status = "progress"; isJoined = true; currentDay = 0; daysToGo = 5
            // The same view is populated twice. The second call, with currentDay 1, must leave the
            // subtitle VISIBLE and reading Day 1 of 5, by the same rule: 1 + 5 − 1 = 5.
            startDate = "2024-03-01T08:00:00.000+0000"; totalMeditated = 0; target = 2000
        }
        view.populateData(challenge)

        // apply changes and returns the same object, so the second populate sees the changed day
        // on the original challenge.
        view.populateData(challenge.apply { currentDay = 1 })

        val subtitle = view.findViewById<TextView>(R.id.subtitleTextView)
        assertEquals(View.VISIBLE, subtitle.visibility)
        assertEquals("Day 1 of 5", subtitle.text.toString())
    }
}
