/*
 * Checks HintBubble.hide. A shown bubble fades out, ending GONE with shown cleared. A bubble whose
 * shown flag is set back to true during the fade stays VISIBLE. The main looper is idled for a
 * second so both fades run to their end.
 */
package com.dravivan.android.ui.components

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HintBubbleTest {
    /**
     * The initialiser sets the Globals context when the test instance is made, before any bubble
     * is built.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    @Test
    fun hideFadesTheShownBubbleOutAndLeavesItVisibleWhenShownAgainDuringTheFade() {
        val hidden = HintBubble(context).apply { visibility = View.VISIBLE; shown = true }
        val reshown = HintBubble(context).apply { visibility = View.VISIBLE; shown = true }

        // a detached view's animator never starts: both bubbles stand in an activity's window
        Robolectric.buildActivity(Activity::class.java).setup().get()
            .setContentView(FrameLayout(context).apply { addView(hidden); addView(reshown) })
        hidden.hide()
        reshown.hide()
        // Setting shown again right after hide, before the looper runs any animation frame, is the
        // re-show in the middle of the fade.
        reshown.shown = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(hidden.shown)
        assertEquals(View.GONE, hidden.visibility)
        assertEquals(View.VISIBLE, reshown.visibility)
    }
}
