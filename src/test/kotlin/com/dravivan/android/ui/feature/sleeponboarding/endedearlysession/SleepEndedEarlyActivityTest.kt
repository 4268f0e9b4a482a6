/*
 * Builds SleepEndedEarlyActivity through its full Robolectric setup and checks two things: the
 * class of its content root, and that a view from the ended-early layout is present.
 */
package com.dravivan.android.ui.feature.sleeponboarding.endedearlysession

import android.support.v7.widget.ContentFrameLayout
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A v2 screen on the support library's AppCompat gets its own decor (support classes) and shows its fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepEndedEarlyActivityTest {

    @Test
    fun startsOnTheSupportDecorAndShowsTheEndedEarlyScreen() {
        val activity = Robolectric.buildActivity(SleepEndedEarlyActivity::class.java).setup().get()
        // ContentFrameLayout here is the support v7 class, so the check fails if any other decor
        // was installed.
        assertTrue(activity.findViewById<android.view.View>(android.R.id.content) is ContentFrameLayout)
        assertNotNull(activity.findViewById(R.id.explore_sleep_fl))
    }
}
