package com.dravivan.android.ui.help

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.User
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The help screen shows the help layout it is started with in place of its stub. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @After
    fun signOut() {
        Globals.iUser = null
    }

    @Test
    fun theDownloadsHelpItemShowsItsHelpInPlaceOfTheStub() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Globals.iApplicationContext = app
        Globals.iResources = app.resources
        Globals.iUser = Gson().fromJson("""{"userId":"u1"}""", User::class.java)
        // as the downloads screen's help item builds it (BaseActivity.showHelp)
        val help = Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.newIntent(app, R.layout.help_downloads)).setup().get()

        assertNull(help.findViewById(R.id.stub))
        assertNotNull(help.findViewById(R.id.nav_menu_downloads)) // the downloads help's own view
    }
}
