/*
 * Checks that saving the reminder screen with its notification switch off stores the reminder time
 * with its sign flipped. The screen is hosted in a bare Robolectric activity, and the shared
 * Globals and AppContextHolder fields are filled from that activity before the fragment is added.
 */
package com.dravivan.android.ui.reminders

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.SwitchCompat
import android.view.View
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderFragmentTest {

    @Test
    fun savingWithTheNotificationOffStoresTheTimeAsDisabled() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        // The starting time is seeded as 830 and enabled, so the screen opens with a known value.
        // After saving with the switch off, the test expects -830.
        UserUtils.setReminderTime(830, true)
        val screen = ReminderFragment()
        // commitNow attaches the fragment and creates its view before it returns, so screen.view
        // is not null on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.view!!.findViewById<SwitchCompat>(R.id.switch_notification).isChecked = false
        screen.view!!.findViewById<View>(R.id.save_button).performClick()
        assertEquals(-830, UserUtils.getReminderTime())
    }
}
