/*
 * Checks that AnnoCursorMgr gives cursor tags to at most six users: seven distinct updates cause
 * six render refreshes, and a later update for a user who already holds a slot causes one more.
 * The test sets the global annotation instance and application context, which tearDown resets so
 * later tests start without them.
 */
package com.belrozo.annotate

import android.graphics.Rect
import android.graphics.RectF
import com.belrozo.annotate.render.AnnoRenderData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.zoom.proguard.ZmContext

@RunWith(RobolectricTestRunner::class)
class AnnoCursorMgrTest {
    /**
     * Clears the static instance and context set by the test so they do not leak into other tests.
     */
    @After
    fun tearDown() {
        ZmAnnotationMgr.instance = null
        ZmContext.application = null
    }

    @Test
    fun aSeventhUserGetsNoTagWhileTheSixSlotsAreHeld() {
        ZmContext.application = RuntimeEnvironment.getApplication()
        val engine = ZmAnnotationInstance().apply { annoDataMgr.screenRect = Rect(0, 0, 1080, 1920) }
        ZmAnnotationMgr.instance = engine
        val mgr = AnnoCursorMgr().apply { createCursors() }
        fun update(user: Int) = mgr.updateCursor(AnnoRenderData().apply {
            userIndex = user; text = "user$user"; rectF = RectF(10f, 10f, 100f, 40f)
        })

        (1..7).forEach { update(it) }
        assertEquals(6, engine.contentRenderEventSink.annoRender.refreshRequests)
        // User 3 already holds one of the six slots, so its update raises the count from 6 to 7,
        // unlike user 7's.
        update(3)
        assertEquals(7, engine.contentRenderEventSink.annoRender.refreshRequests)
        mgr.release()
    }
}
