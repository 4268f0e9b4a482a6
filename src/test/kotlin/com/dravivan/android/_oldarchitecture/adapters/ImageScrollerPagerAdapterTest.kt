/*
 * Builds the welcome carousel adapter on the application, instantiates page 1 into a bare
 * FrameLayout, and checks that page's text and colour against resources.
 */
package com.dravivan.android._oldarchitecture.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The _oldarchitecture welcome carousel: page i shows the i-th welcome text in the i-th page colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ImageScrollerPagerAdapterTest {

    @Test
    fun eachPageShowsItsTextInItsColour() {
        val app = ApplicationProvider.getApplicationContext<HsApplication>()
        Globals.iApplicationContext = app // the v2 text views' fonts
        val adapter = ImageScrollerPagerAdapter(app)
        val container = FrameLayout(app)
        // The carousel has three pages.
        assertEquals(3, adapter.count)
        // instantiateItem both builds the page and adds it to the container, which the last
        // assertion checks.
        val page = adapter.instantiateItem(container, 1) as View
        val text = page.findViewById<TextView>(R.id.tv)
        assertEquals(app.resources.getStringArray(R.array.welcome_text)[1], text.text.toString())
        // Position 1 pairs with welcome_page_2: the colour resources are numbered from one while
        // pager positions start at zero.
        assertEquals(app.getColor(R.color.welcome_page_2), text.currentTextColor)
        assertEquals(page, container.getChildAt(0))
    }
}
