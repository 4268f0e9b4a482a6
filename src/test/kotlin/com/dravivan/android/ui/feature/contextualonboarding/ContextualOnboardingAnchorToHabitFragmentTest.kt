/*
 * Checks the habit-anchor screen, which pages a morning and an evening habit picker and reports
 * the chosen habit and reminder time when next is tapped. openScreen sets the shared contexts,
 * creates the fragment, registers a listener that flattens habit, hour and minute into reported,
 * and adds the fragment with commitNow. The first test lays the view out and idles the main
 * looper, so the pager builds both child pickers, then drives the picker callbacks directly. The
 * second test taps next with nothing picked.
 */
package com.dravivan.android.ui.feature.contextualonboarding

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.components.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ContextualOnboardingAnchorToHabitFragmentTest {
    /**
     * JUnit creates a new test instance for each test, so each test starts with an empty list.
     */
    private val reported = mutableListOf<Any>()

    /** The screen in a plain activity, reporting the picked habit and time into [reported]. */
    private fun openScreen(): ContextualOnboardingAnchorToHabitFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Both contexts are set before newInstance because the screen reads them while it sets up.
        AppContextHolder.context = activity.applicationContext
        Globals.iApplicationContext = activity.applicationContext
        val fragment = ContextualOnboardingAnchorToHabitFragment.newInstance()
        // The listener is registered before the add, so it is already in place when the screen
        // attaches.
        fragment.setOnAnchorToHabitCompleteListener { habit, hour, minute -> reported.addAll(listOf(habit, hour, minute)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun pagesMorningAndEveningPickersAndReportsThePickedHabit() {
        val fragment = openScreen()
        val root = fragment.view!!
        // Exact 1080 by 1920 specs give the pager a real size, so it can create its pages.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Runs the work the layout posted to the main looper, which the pager needs before its
        // child fragments exist.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = root.findViewById<ViewPager>(R.id.vp)
        assertEquals(listOf("Morning", "Evening"), (0..1).map { pager.adapter!!.getPageTitle(it).toString() })
        // There is one child fragment per page, so two pickers.
        assertEquals(2, fragment.childFragmentManager.fragments.size)

        // Calls the picker callbacks directly, as a child picker would, with a dinner habit and a
        // time of 19:30.
        fragment.onHabitCardClicked(HabitCard(HabitCard.HabitType.EATING_DINNER))
        fragment.onReminderTimeSet(19, 30)
        root.findViewById<View>(R.id.next_fl).performClick()

        // Habit, hour and minute arrive in that order as one flat list.
        assertEquals(listOf(HabitCard.HabitType.EATING_DINNER, 19, 30), reported)
    }

    @Test
    fun aTapOnNextBeforeAHabitIsPickedReportsNothing() {
        val fragment = openScreen()
        // No layout is done here, and with no habit picked the next tap adds nothing.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.view!!.findViewById<View>(R.id.next_fl).performClick()

        assertEquals(emptyList<Any>(), reported)
    }
}
