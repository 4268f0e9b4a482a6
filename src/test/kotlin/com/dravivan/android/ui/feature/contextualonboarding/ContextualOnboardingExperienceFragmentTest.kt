/*
 * Checks that the experience screen reports nothing until a card is picked, and that picking the
 * second card updates the time text and makes next report a level and a minute count. The cards
 * list is measured and laid out so its holders exist. The main looper is then advanced one second
 * so the work posted by the click can run before the text is read.
 */
package com.dravivan.android.ui.feature.contextualonboarding

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ContextualOnboardingExperienceFragmentTest {

    @Test
    fun aPickedCardSetsLevelAndDurationAndNextReportsThem() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ContextualOnboardingExperienceFragment.newInstance()
        // This stays null until next is tapped after a card has been picked.
        var reported: Pair<Int, Int>? = null
        fragment.setOnExperienceCompleteListener { level, minutes -> reported = level to minutes }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view!!
        val next = view.findViewById<android.view.View>(R.id.next_fl)

        // Next with no card picked must not call the listener.
        next.performClick()
        assertNull(reported)

        val cards = view.findViewById<RecyclerView>(R.id.rv)
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 400)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Advances the main looper one second so the work posted by the click has run before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val times = fragment.resources.getStringArray(R.array.contextual_onboarding_experience_times)
        // The second card shows entry 1 of contextual_onboarding_experience_times.
        assertEquals(times[1], view.findViewById<TextView>(R.id.context_info_time_tv).text.toString())
        next.performClick()
        // The second card reports level 1 and 5 minutes.
        assertEquals(1 to 5, reported)
    }
}
