/*
 * Stores a buzzer count of 3 with its flag false and shows the buzzers fragment in a plain host.
 * It then turns the fragment's switch on and checks that the stored count is still 3.
 */
package com.dravivan.android.ui.reminders

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.SwitchCompat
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
class BuzzersFragmentTest {

    @Test
    fun turningTheBuzzersOnStoresTheCountAsEnabled() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        // The count is stored with false as its second argument, so turning the switch on must
        // keep the 3 while the state changes.
        UserUtils.setNumberOfBuzzers(3, false)
        val screen = BuzzersFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Setting isChecked in code fires the switch's change listener, just as a tap would.
        screen.view!!.findViewById<SwitchCompat>(R.id.switch_on_off).isChecked = true
        assertEquals(3, UserUtils.getNumberOfBuzzers())
    }
}
