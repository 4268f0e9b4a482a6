package com.dravivan.android.activities

import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The v1 animations screen lists the animations, and a tap on one opens its video in the web view screen. */
@RunWith(RobolectricTestRunner::class)
class V1AnimationActivityTest {

    // The support AppCompat delegate cannot build its window decor here (see V1WebviewActivityTest): the layout goes
    // straight into the window, and the action bar is a stand-in that puts its custom view into a toolbar.
    class Screen : AnimationActivity() {
        private val bar: ActionBar = mock(ActionBar::class.java).also { bar ->
            doAnswer { Toolbar(ApplicationProvider.getApplicationContext()).addView(it.arguments[0] as View); null }
                .`when`(bar).setCustomView(any(View::class.java), any(ActionBar.LayoutParams::class.java))
        }
        override fun setContentView(layoutResID: Int) = window.setContentView(layoutResID)
        override fun <T : View?> findViewById(id: Int): T = window.findViewById<T>(id)
        override fun getSupportActionBar(): ActionBar = bar
    }

    @Test
    fun listsTheAnimationsAndOpensTheTappedOne() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        Globals.iResources = Globals.iApplicationContext.resources
        val controller = Robolectric.buildActivity(Screen::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val screen = controller.create().get()

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter!!
        assertEquals(screen.resources.getStringArray(R.array.animation_titles).size, adapter.itemCount)
        val holder = adapter.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.findViewById<FrameLayout>(R.id.video_frame).performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, opened.component!!.className)
        assertEquals(screen.getString(R.string.vimeo_how_it_works), opened.getStringExtra(BaseWebViewActivity.WEB_URL))
        assertEquals(screen.getString(R.string.anim_how_it_works), opened.getStringExtra(BaseWebViewActivity.WEB_URL_TITLE))
        assertTrue(opened.getBooleanExtra(BaseWebViewActivity.WEB_JAVASCRIPT, false))
    }
}
