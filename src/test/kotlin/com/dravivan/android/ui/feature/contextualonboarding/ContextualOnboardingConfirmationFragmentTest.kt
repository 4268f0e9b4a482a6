/*
 * Checks that the confirmation screen's recap shows the selections passed in its arguments and
 * that the meditate-now button reports once. The selections are stored as a Parcelable under
 * "NUO_SELECTIONS": a reason, a session length of 10 and an evening teeth habit. Each shown text
 * is compared with the resource the screen is expected to use, so the test does not depend on the
 * wording of any language.
 */
package com.dravivan.android.ui.feature.contextualonboarding

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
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
class ContextualOnboardingConfirmationFragmentTest {

    @Test
    fun recapShowsTheSelectionsAndMeditateNowReportsOnce() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val args = Bundle()
        // The three values are reason, session length in minutes and habit.
        args.putParcelable("NUO_SELECTIONS", OnboardingSelections(
                OnboardingReasons.ReasonType.MANAGING_ANXIETY, 10, HabitCard.HabitType.BRUSHING_TEETH_PM))
        val fragment = ContextualOnboardingConfirmationFragment.newInstance(args)
        val taps = mutableListOf<String>()
        // The listener is registered before the add, and its two callbacks write different tags,
        // so a wrong button would show up in taps.
        fragment.setOnConfirmationCompleteListener(object : ContextualOnboardingConfirmationFragment.OnConfirmationCompleteListener {
            override fun onMeditateNow() { taps += "meditate" }
            override fun onExplore() { taps += "explore" }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view!!
        val res = fragment.resources

        // MANAGING_ANXIETY is expected to show entry 4 of expanded_reason_titles.
        assertEquals(res.getStringArray(R.array.expanded_reason_titles)[4], view.findViewById<TextView>(R.id.reason_tv).text.toString())
        // the evening teeth habit reads the morning one's text
        assertEquals(res.getStringArray(R.array.habits)[2], view.findViewById<TextView>(R.id.habit_tv).text.toString())
        // The session length 10 is put into the formatted_session_time template with
        // String.format.
        assertEquals(String.format(res.getString(R.string.formatted_session_time), 10), view.findViewById<TextView>(R.id.session_time_tv).text.toString())
        view.findViewById<View>(R.id.meditate_now_fl).performClick()
        // Only "meditate" is recorded, once; the explore callback is not triggered.
        assertEquals(listOf("meditate"), taps)
    }
}
