/*
 * Starts AnimationActivity under Robolectric and checks its action bar title and that its list has
 * one row per entry of the animation titles array. It also checks that tapping the first row's
 * video frame starts WebviewActivity with the video's address, title and JavaScript flag. The
 * globals are set first, because the screen reads the application context and resources while it
 * builds.
 */
package com.dravivan.android.activities

import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The v1 animations screen lists the animations, and a tap on one opens its video in the web view screen. */
@RunWith(RobolectricTestRunner::class)
class V1AnimationActivityTest {

    @Test
    fun listsTheAnimationsAndOpensTheTappedOne() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        Globals.iResources = Globals.iApplicationContext.resources
        val controller = Robolectric.buildActivity(AnimationActivity::class.java)
        // Set on the activity before it is created, so the AppCompat theme, and with it the
        // support action bar, is in place when setup runs the lifecycle.
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        val screen = controller.setup().get()
        assertEquals(screen.getString(R.string.animations),
            screen.supportActionBar!!.customView.findViewById<TextView>(R.id.title_text).text.toString())

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter!!
        assertEquals(screen.resources.getStringArray(R.array.animation_titles).size, adapter.itemCount)
        // The row is created and bound by hand with view type 0 at position 0, rather than through
        // a layout pass, so the first animation's click handler is attached.
        val holder = adapter.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.findViewById<FrameLayout>(R.id.video_frame).performClick()

        val opened = shadowOf(screen).nextStartedActivity
        // Row 0 should open the how-it-works video: its address and title come from string
        // resources, and the WEB_JAVASCRIPT extra is true.
        assertEquals(WebviewActivity::class.java.name, opened.component!!.className)
        assertEquals(screen.getString(R.string.vimeo_how_it_works), opened.getStringExtra(BaseWebViewActivity.WEB_URL))
        assertEquals(screen.getString(R.string.anim_how_it_works), opened.getStringExtra(BaseWebViewActivity.WEB_URL_TITLE))
        assertTrue(opened.getBooleanExtra(BaseWebViewActivity.WEB_JAVASCRIPT, false))
    }
}
