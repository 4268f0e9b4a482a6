/*
 * Checks that tapping an animation's image starts VideoActivity with that animation's video URL as
 * the intent data. The first entry of the animation list is shown through
 * AnimationFragment.newInstance in a bare FragmentActivity. This happens after the resource and
 * context globals are pointed at the host.
 */
package com.dravivan.android.ui.animations

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.Animation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationFragmentTest {

    @Test
    fun tappingAnAnimationPlaysItsVideo() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iResources = host.resources // the animations list reads its titles, the hs widgets their font, through the v1 globals
        Globals.iApplicationContext = host.applicationContext
        val animation = Animation.ANIMATIONS[0]
        val page = AnimationsActivity.AnimationFragment.newInstance(animation)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.view!!.findViewById<View>(R.id.image).performClick()
        // The intent is taken from Robolectric's record of starts made for a result, not from the
        // plain started-activity record.
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(VideoActivity::class.java.name, started.component!!.className)
        // The URL is compared as a string, so the Uri built from videoUrl must print back
        // unchanged.
        assertEquals(animation.videoUrl, started.data.toString())
    }
}
