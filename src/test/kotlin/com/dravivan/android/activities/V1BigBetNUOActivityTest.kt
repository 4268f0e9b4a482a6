package com.dravivan.android.activities

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.user.UserApi
import com.dravivan.android.foundation.data.user.UserRepository
import com.dravivan.android.fragments.BigBetNUOIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 big-bet onboarding host shows the intro with the extras it was started with. */
@RunWith(RobolectricTestRunner::class)
class V1BigBetNUOActivityTest {

    // The support AppCompat delegate cannot build its window decor here (see V1WebviewActivityTest): the layout goes
    // straight into the window.
    class Screen : BigBetNUOActivity() {
        override fun setContentView(layoutResID: Int) = window.setContentView(layoutResID)
        override fun <T : View?> findViewById(id: Int): T = window.findViewById<T>(id)
    }

    @Test
    fun showsTheIntroWithItsExtras() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = UserPreferences(context)
        UserPreferences.getSharedPreferences().edit().putString("first_name", "Ada").commit()
        ConnectionInterface(null, null, UserRepository(mock(UserApi::class.java), prefs), null, null, null, null, null, null)
        val intent = Intent(context, Screen::class.java).putExtra("activityGroupId", "group-1")
        val controller = Robolectric.buildActivity(Screen::class.java, intent)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val screen = controller.create().start().get()
        screen.supportFragmentManager.executePendingTransactions()

        val intro = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(intro is BigBetNUOIntroFragment)
        assertEquals("group-1", intro!!.arguments!!.getString("activityGroupId"))
    }
}
