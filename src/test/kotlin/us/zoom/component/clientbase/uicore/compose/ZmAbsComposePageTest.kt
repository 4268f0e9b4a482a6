/*
 * Checks how ZmAbsComposePage forwards events to related pages. The parent has one sub page and
 * one child page. It passes screen fold mode changes to its sub pages only and activity results to
 * its child page only.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.ZmComposePageHost
import us.zoom.uicommon.activity.ZMActivity

@RunWith(RobolectricTestRunner::class)
class ZmAbsComposePageTest {
    private val host = object : ZmComposePageHost {
        // Throws if anything asks the host for its activity.
        override fun getAttachedActivity(): ZMActivity = throw UnsupportedOperationException()
        override fun requestClosePage() {}
    }
    private val results = mutableListOf<String>()

    /**
     * Builds a page with a bare controller that logs its own name when it gets an activity result.
     */
    private fun page(name: String) = object : ZmAbsComposePage(
        object : ZmAbsComposePageController() { override val context: Context? = null }, host, null
    ) {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results += name
            // The super call keeps the base behaviour, and that is what passes the result on to
            // the child page.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val parent = page("parent")
    private val sub = page("sub")
    private val child = page("child")

    init {
        parent.subPages = mapOf("sub" to sub)
        parent.childPage = child
    }

    @Test
    fun foldModeReachesSubPagesButNotTheChildPage() {
        // foldMode is Compose snapshot state, so the change is made in a mutable snapshot, which
        // applies it when the block ends.
        Snapshot.withMutableSnapshot { parent.onScreenFoldModeChanged(ScreenFoldMode.Book) }
        assertEquals(ScreenFoldMode.Book, sub.foldMode.value)
        // The child never gets the mode, so its foldMode stays null.
        assertNull(child.foldMode.value)
    }

    @Test
    fun activityResultsReachTheChildPageButNotSubPages() {
        parent.onActivityResult(1, 0, null)
        // The parent logs first and its super call then reaches the child; the sub page logs
        // nothing.
        assertEquals(listOf("parent", "child"), results)
    }
}
