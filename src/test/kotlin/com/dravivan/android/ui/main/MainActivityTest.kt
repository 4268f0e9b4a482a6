package com.dravivan.android.ui.main

import android.view.View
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

/** The v1 main screen starts inside the side menu's drawer and shows the journey. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun stop() {
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
        Globals.iUser = null
    }

    @Test
    fun startsWithTheJourneyInTheDrawersContent() {
        System.setProperty("v1.api.endpoint", "http://localhost:1") // the online refresh fails
        RestHelper.releaseAPI()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Globals.iResources = app.resources
        Globals.iApplicationContext = app
        AppContextHolder.context = app
        Globals.iUser = Gson().fromJson("""{"userId":"u1","displayName":"Ann"}""", User::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertNotNull(activity.contentLayout.findViewById<ListView>(R.id.journey_list))
        assertEquals(View.GONE, activity.drawerLayout.findViewById<View>(R.id.nav_menu_debug_app).visibility)
    }
}
