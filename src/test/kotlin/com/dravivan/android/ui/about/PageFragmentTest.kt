/*
 * Checks, under Robolectric, that the subscribe button on one of the extra pages starts the store
 * screen. The test hosts the page fragment in a bare FragmentActivity. Before the fragment is
 * built and added, it points the Globals activity, resources and application context at that host.
 * After the click it advances the main looper before reading which activity was started.
 */
package com.dravivan.android.ui.about

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.AppPage
import com.dravivan.android.ui.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PageFragmentTest {

    @Test
    fun theExtraPagesSubscribeButtonOpensTheStore() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        // Index 2 of the unsubscribed pages list is the page whose layout carries the
        // subscriptions button clicked below.
        val page = PageFragment.newInstance(AppPage.GET_MORE_UNSUBSCRIBED_PAGES[2])
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.view!!.findViewById<View>(R.id.subscriptions).performClick()
        // Idling the main looper by 300 ms runs any work the click posted or delayed before the
        // started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(StoreActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
