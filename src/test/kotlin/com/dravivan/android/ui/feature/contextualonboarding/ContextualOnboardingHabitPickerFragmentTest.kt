/*
 * Checks that an evening habit picker reports the tapped card's habit followed by its default
 * reminder time, and that its footer shows that time. The time of day is passed as a string
 * argument. The listener records both callbacks into one list, so their order is checked as well.
 * The list is laid out 2000 pixels tall so the footer at position 4 is bound too.
 */
package com.dravivan.android.ui.feature.contextualonboarding

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ContextualOnboardingHabitPickerFragmentTest {

    @Test
    fun anEveningCardReportsItsHabitAndDefaultReminderTime() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val args = Bundle()
        // "evening" selects the evening card set that the assertions below rely on.
        args.putString(ContextualOnboardingHabitPickerFragment.KEY_TIME_OF_DAY, "evening")
        val fragment = ContextualOnboardingHabitPickerFragment.newInstance(args)
        val reported = mutableListOf<Any>()
        fragment.setHabitCardListener(object : ContextualOnboardingHabitPickerFragment.HabitCardListener {
            override fun onHabitCardClicked(habitCard: HabitCard) { reported += habitCard.habitType }
            override fun onReminderTimeSet(hour: Int, minute: Int) { reported += hour to minute }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.view!!.findViewById<RecyclerView>(R.id.rv)
        cards.measure(0, 0)
        // The height is enough for position 4, the footer, to be bound as well as the cards.
        cards.layout(0, 0, 1000, 2000)

        // The card at position 1 of the evening set.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The habit is reported before the time, and the default evening time is 19:00.
        assertEquals(listOf(HabitCard.HabitType.EATING_DINNER, 19 to 0), reported)
        val footer = cards.findViewHolderForAdapterPosition(4)!!.itemView
        // The footer shows the same 19:00 in twelve-hour form.
        assertEquals("7:00 PM", footer.findViewById<TextView>(R.id.time_tv).text.toString())
    }
}
