/*
 * Checks that ZmVideoEffectsActivity finishes itself during creation when the meeting has no video
 * effects to offer.
 */
package us.zoom.feature.videoeffects.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZmVideoEffectsActivityTest {
    @Test
    fun closesAtOnceWhenTheMeetingHasNoVideoEffects() {
        val controller = Robolectric.buildActivity(ZmVideoEffectsActivity::class.java).create()
        assertTrue(controller.get().isFinishing)
        // destroy completes the lifecycle of the finished activity.
        controller.destroy()
    }
}
