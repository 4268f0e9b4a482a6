/*
 * Starts the main activity with a signed-in user and the endpoint pointed at an unreachable port,
 * then inspects the views it builds. One test checks that the journey list sits in the content
 * layout and the debug menu item is hidden. The other clicks two side-menu items, waits for the
 * drawer, and builds each page from the recorded intent to compare its title.
 */
package com.dravivan.android.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.RestHelper
import com.dravivan.android.data.User
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The v1 main screen starts inside the side menu's drawer and shows the journey. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Null until start runs. The safe calls in the after-step let a test that never started the
     * screen still tear down.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // Ends the screen, so its journey no longer listens for the syncs of later tests.
        screen?.pause()?.stop()?.destroy()
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
        Globals.iUser = null
    }

    /**
     * Sets the endpoint and globals before building, because setup runs the activity's create,
     * start and resume in one call.
     */
    private fun start(): MainActivity {
        System.setProperty("v1.api.endpoint", "http://localhost:1") // the online refresh fails
        RestHelper.releaseAPI()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Globals.iResources = app.resources
        Globals.iApplicationContext = app
        AppContextHolder.context = app
        Globals.iUser = Gson().fromJson("""{"userId":"u1","displayName":"Ann"}""", User::class.java)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return screen!!.get()
    }

    @Test
    fun startsWithTheJourneyInTheDrawersContent() {
        val activity = start()

        assertNotNull(activity.contentLayout.findViewById<ListView>(R.id.journey_list))
        assertEquals(View.GONE, activity.drawerLayout.findViewById<View>(R.id.nav_menu_debug_app).visibility)
    }

    @Test
    fun theSideMenusAboutItemsOpenTheirDeclaredPages() {
        val activity = start()
        for ((item, title) in listOf(R.id.nav_menu_andy to R.string.nav_andy_title, R.id.nav_menu_get_some_give_some to R.string.nav_give_some_title)) {
            activity.drawerLayout.findViewById<View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the drawer closes first
            // nextStartedActivityForResult removes the start it returns, so each pass of the loop
            // reads the intent from its own click.
            val intent = shadowOf(activity).nextStartedActivityForResult.intent
            // Resolving the intent shows that the target page is declared in the manifest, not
            // only that an intent was sent.
            assertNotNull(activity.packageManager.resolveActivity(intent, 0))
            // The page class comes from the intent's component name and is built with that same
            // intent, so it sees the same extras.
            val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            assertEquals(activity.getString(title), page.findViewById<TextView>(R.id.title).text.toString())
        }
    }
}
