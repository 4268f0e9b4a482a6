/*
 * Starts BigBetNUOActivity with an activityGroupId extra and checks that it places
 * BigBetNUOIntroFragment in its container with that id among the fragment's arguments. Before
 * launch it stores a first name in user preferences. It also builds a ConnectionInterface around a
 * user repository backed by a mocked UserApi and those preferences.
 */
package com.dravivan.android.activities

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.user.UserApi
import com.dravivan.android.foundation.data.user.UserRepository
import com.dravivan.android.fragments.BigBetNUOIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 big-bet onboarding host shows the intro with the extras it was started with. */
@RunWith(RobolectricTestRunner::class)
class V1BigBetNUOActivityTest {

    @Test
    fun showsTheIntroWithItsExtras() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = UserPreferences(context)
        UserPreferences.getSharedPreferences().edit().putString("first_name", "Ada").commit()
        // The instance is not kept; the test only relies on building it before the activity is
        // created.
        ConnectionInterface(null, null, UserRepository(mock(UserApi::class.java), prefs), null, null, null, null, null, null)
        val intent = Intent(context, BigBetNUOActivity::class.java).putExtra("activityGroupId", "group-1")
        // Fails early if the intent does not resolve to a declared activity, before Robolectric is
        // asked to build it.
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(BigBetNUOActivity::class.java, intent).setup().get() // in its declared theme

        val intro = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(intro is BigBetNUOIntroFragment)
        assertEquals("group-1", intro!!.arguments!!.getString("activityGroupId"))
    }
}
