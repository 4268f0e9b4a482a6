/*
 * Builds a bare support activity, stores a first name in the user preferences and attaches the
 * intro fragment, which the tests then inspect and click. The show helper writes the name and
 * builds ConnectionInterface before adding the fragment, because the tests read the greeting
 * straight after commitNow returns. The helper returns the host as well, so tests can resolve the
 * expected strings from its resources.
 */
package com.dravivan.android.fragments

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 big-bet intro: greets the stored user by first name and reports the begin tap. */
@RunWith(RobolectricTestRunner::class)
class V1BigBetIntroScreenTest {

    private fun show(firstName: String): Pair<BigBetNUOIntroFragment, FragmentActivity> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = UserPreferences(host)
        // commit() writes synchronously, so the name is stored before the fragment is created.
        UserPreferences.getSharedPreferences().edit().putString("first_name", firstName).commit()
        // The instance is not kept, so only its construction matters here: a UserRepository over
        // the preferences just written, with a mocked UserApi.
        ConnectionInterface(null, null, UserRepository(org.mockito.Mockito.mock(com.dravivan.android.foundation.data.user.UserApi::class.java), prefs), null, null, null, null, null, null)
        val fragment = BigBetNUOIntroFragment.newInstance()
        // commitNow runs the transaction at once, so fragment.view is non-null when the tests read
        // it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment to host
    }

    @Test
    fun greetsByCapitalisedFirstNameAndReportsBegin() {
        val (fragment, host) = show("ada")
        var completed = false
        fragment.setOnIntroCompleteListener { completed = true }
        val greeting = fragment.view!!.findViewById<TextView>(R.id.greeting_tv).text.toString()
        // The stored lowercase "ada" must come back as "Ada" inside the greeting_message format.
        assertEquals(host.getString(R.string.greeting_message, "Ada"), greeting)
        fragment.view!!.findViewById<android.view.View>(R.id.begin_fl).performClick()
        assertTrue(completed)
    }

    @Test
    fun aNameOverNineLettersFallsBackToThere() {
        // Maximilian has ten letters, one more than nine, so the greeting is expected to use the
        // there string in place of the name.
        val (fragment, host) = show("Maximilian")
        val greeting = fragment.view!!.findViewById<TextView>(R.id.greeting_tv).text.toString()
        assertEquals(host.getString(R.string.greeting_message, host.getString(R.string.there)), greeting)
    }
}
