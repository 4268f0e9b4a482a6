package com.dravivan.android.ui.components

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HintBubbleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    @Test
    fun hideFadesTheShownBubbleOutAndLeavesItVisibleWhenShownAgainDuringTheFade() {
        val hidden = HintBubble(context).apply { visibility = View.VISIBLE; shown = true }
        val reshown = HintBubble(context).apply { visibility = View.VISIBLE; shown = true }

        hidden.hide()
        reshown.hide()
        reshown.shown = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(hidden.shown)
        assertEquals(View.GONE, hidden.visibility)
        assertEquals(View.VISIBLE, reshown.visibility)
    }
}
