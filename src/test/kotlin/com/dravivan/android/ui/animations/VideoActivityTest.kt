/*
 * Checks that the video screen's close button finishes the activity. The context and resource
 * globals are set only after setup has created the screen, so they serve the click, not creation.
 */
package com.dravivan.android.ui.animations

import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun theCloseButtonEndsThePlayer() {
        val screen = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        Globals.iApplicationContext = screen.applicationContext
        Globals.iResources = screen.resources
        screen.findViewById<View>(R.id.btn_video_close).performClick()
        // isFinishing turns true once finish has been called, before any lifecycle teardown runs.
        assertTrue(screen.isFinishing)
    }
}
