/*
 * Checks two behaviours of the ViewCacheManager returned by getInstance under Robolectric: a
 * callback passed to runOnMainThread from the main thread runs straight away and is not queued,
 * and inflateView falls back to the given LayoutInflater when it has no cached view.
 */
package us.zoom.asyncview

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ViewCacheManagerTest {
    private val manager = ViewCacheManager.getInstance()

    @Test
    fun callbackRunsAtOnceOnTheMainThreadAndNothingIsQueued() {
        var ran = false
        manager.runOnMainThread { ran = true }
        assertTrue(ran)
        // takeCallbacks returns null for the layout, so nothing was queued for it.
        assertNull(manager.takeCallbacks(R.layout.zm_anno_new_tip))
    }

    @Test
    fun inflateViewFallsBackToTheInflaterWithoutACachedView() {
        // reset runs first so that no view cached by earlier use of the instance can answer the
        // request.
        manager.reset()
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val view = manager.inflateView(inflater, null, R.layout.zm_anno_new_tip)
        // Finding btnClose shows the returned view came from inflating zm_anno_new_tip.
        assertNotNull(view.findViewById(R.id.btnClose))
    }
}
