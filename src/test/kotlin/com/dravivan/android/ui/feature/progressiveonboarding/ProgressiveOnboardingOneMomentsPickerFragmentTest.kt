/*
 * Checks the moments picker screen, whose two recycler views hold six moments each. A tap on a
 * card of the list checks that position in the expanded adapter, and the next button then hands
 * the matching moment card to the listener once. Each test hosts the fragment in a bare activity
 * with the listener set before it is added, and idles the main looper so posted layout and
 * animation steps run before it taps. Two tests first replace the fragment and pop the back stack,
 * to check that the rebuilt view keeps both lists filled and still reports a pick.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ProgressiveOnboardingOneMomentsPickerFragmentTest {

    @Test
    fun aTappedMomentIsCheckedAndHandedOnByTheNextButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val chosen = mutableListOf<MomentCard.Frequency>()
        val fragment = ProgressiveOnboardingOneMomentsPickerFragment()
        // Only the frequency of each handed-on card is kept, which is enough to tell the moments
        // apart.
        fragment.momentSelectionListener = ProgressiveOnboardingOneMomentsPickerFragment.MomentSelectionListener { chosen += it.frequency }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Pressed before any moment is chosen. The single entry in chosen shows this press handed
        // nothing on.
        fragment.nextFloatingActionButton.performClick()
        // Position 0 is expected to be the REACT_TO_STRESS moment.
        fragment.momentsPickerRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.nextFloatingActionButton.performClick()
        // A second press after the hand-off must not report the moment again.
        fragment.nextFloatingActionButton.performClick()

        // The expanded adapter's checkedPosition follows the list position that was tapped.
        assertEquals(0, fragment.expandedMomentsAdapter.checkedPosition)
        assertEquals(listOf(MomentCard.Frequency.REACT_TO_STRESS), chosen)
    }

    @Test
    @Config(qualifiers = "w411dp")
    fun aTappedMomentWhoseListCardIsOffScreenIsCheckedAndHandedOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val chosen = mutableListOf<MomentCard.Frequency>()
        val fragment = ProgressiveOnboardingOneMomentsPickerFragment()
        fragment.momentSelectionListener = ProgressiveOnboardingOneMomentsPickerFragment.MomentSelectionListener { chosen += it.frequency }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Position 3 is expected to map to TIME_BEFORE_BED and to checkedPosition 3 in the
        // expanded adapter.
        fragment.momentsPickerRecyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.nextFloatingActionButton.performClick()

        assertEquals(3, fragment.expandedMomentsAdapter.checkedPosition)
        assertEquals(listOf(MomentCard.Frequency.TIME_BEFORE_BED), chosen)
    }

    @Test
    fun aMomentPickedAfterReturningFromTheBackStackIsHandedOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val chosen = mutableListOf<MomentCard.Frequency>()
        val fragment = ProgressiveOnboardingOneMomentsPickerFragment()
        fragment.momentSelectionListener = ProgressiveOnboardingOneMomentsPickerFragment.MomentSelectionListener { chosen += it.frequency }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Replacing the picker with a blank fragment on the back stack destroys the picker's view
        // but keeps the instance.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        // Popping brings the picker back, rebuilding its view from the same fragment object.
        activity.supportFragmentManager.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Tapped on the rebuilt list, so the pick must reach the listener set before the view was
        // destroyed.
        fragment.momentsPickerRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.nextFloatingActionButton.performClick()

        assertEquals(listOf(MomentCard.Frequency.REACT_TO_STRESS), chosen)
    }

    @Test
    fun bothListsHoldSixMomentsAfterReturningFromTheBackStack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val fragment = ProgressiveOnboardingOneMomentsPickerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        // There is no idle here, so the counts must already be right straight after the pop.
        activity.supportFragmentManager.popBackStackImmediate()

        // Six, not twelve or zero, shows the lists were refilled rather than appended to or left
        // empty.
        assertEquals(6, fragment.momentsPickerRecyclerView.adapter!!.itemCount)
        assertEquals(6, fragment.expandedMomentsPickerRecyclerView.adapter!!.itemCount)
    }
}
