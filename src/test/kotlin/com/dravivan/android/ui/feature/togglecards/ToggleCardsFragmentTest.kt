/*
 * Shows ToggleCardsFragment in a plain FragmentActivity with a signed-in user id and a list laid
 * out tall enough for every card. Three things are checked. The reminder switch starts the
 * reminder screen for a result. Closing the card at position 2 sets the mindful-moment dismissed
 * preference and drops the count from 4 to 3. Running the confetti task with only the first card
 * laid out keeps all 4 cards.
 */
package com.dravivan.android.ui.feature.togglecards

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.oldarchitecture.activities.MeditationReminderInterstitialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The toggle cards: switching the reminder card on opens the reminder opt-in screen; closing a card records it dismissed and removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ToggleCardsFragmentTest {

    private fun showCards(): Pair<FragmentActivity, RecyclerView> {
        // commit writes the user id at once, so it is stored before the fragment is added.
        UserSession.getEditor().putString("user_id", "u1").commit()
        Globals.iApplicationContext = HsApplication.instance
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ToggleCardsFragment()
        // The fragment takes as its arguments the extras of an intent built by
        // ToggleCardsActivity.newIntent.
        fragment.arguments = ToggleCardsActivity.newIntent(host, true, "", 0, 0, 0).extras
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.rv)
        // A layout 4000 pixels tall gives each of the four cards a view holder, which the lookups
        // by tag and by position need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return host to list
    }

    @Test
    fun switchingTheReminderCardOnOpensTheReminderScreen() {
        val (host, list) = showCards()
        assertEquals(4, list.adapter!!.itemCount)

        list.findViewWithTag<Switch>("reminder").performClick()

        // The reminder screen must be started for a result, not with a plain startActivity, or
        // this lookup finds nothing.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(MeditationReminderInterstitialActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun closingACardDismissesIt() {
        val (_, list) = showCards()
        val card = list.findViewHolderForAdapterPosition(2) as ToggleCardsAdapter.ToggleCardViewHolder

        card.closeImageView.performClick()

        assertTrue(UserPreferences.isMindfulMomentToggleCardDismissed())
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun theMindfulConfettiSkipsACardThatIsNotLaidOut() {
        val (host, list) = showCards()
        val fragment = host.supportFragmentManager.fragments.single() as ToggleCardsFragment
        // Measuring again at 10 pixels tall replaces the layout made by showCards.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10) // only the first card stays on screen

        fragment.mindfulConfettiTask.run()
        // The task runs without throwing and removes no card.
        assertEquals(4, list.adapter!!.itemCount)
    }
}
