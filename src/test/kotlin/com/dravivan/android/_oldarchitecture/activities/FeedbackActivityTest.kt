/*
 * Builds FeedbackActivity from an explicit intent on the HsApplication instance. It then reads the
 * title text view from the custom view of the support action bar.
 */
package com.dravivan.android._oldarchitecture.activities

import android.content.Intent
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback form opens in its declared theme, its title in the action bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class FeedbackActivityTest {

    @Test
    fun theFormShowsItsTitleInTheActionBar() {
        Globals.iApplicationContext = HsApplication.instance // the v2 text views' fonts
        // setup runs through create, start and resume, so the action bar and its custom view exist
        // by the time the title is read.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(HsApplication.instance, FeedbackActivity::class.java))
            .setup().get()

        val title = screen.supportActionBar!!.customView.findViewById<TextView>(R.id.title_tv)
        // Comparing with the string resource keeps the check independent of the locale in use.
        assertEquals(screen.getString(R.string.feedback_title), title.text.toString())
    }
}
